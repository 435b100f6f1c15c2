package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null properties must arrive present and non-null in the JSON. MeetingDetailJsonAdapter
 * collects every absent or null one and then throws a single JsonDataException. The sign-off dates
 * stay raw strings here.
 */
@JsonClass(generateAdapter = true)
data class MeetingDetail(
    // This field is mandatory in the JSON object.
    @Json(name = "id") val id: String,
    // This field is mandatory in the JSON object.
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String?,
    // This field is mandatory in the JSON object.
    @Json(name = "from") val from: String,
    @Json(name = "to") val to: String?,
    @Json(name = "location") val location: String?,
    @Json(name = "status_code") val statusCode: String?,
    @Json(name = "assignee_sign_off_date") val assigneeSignOffDate: String?,
    @Json(name = "reviewer_sign_off_date") val reviewerSignOffDate: String?,
    @Json(name = "assignee") val assignee: Employee?,
    // This field is mandatory in the JSON object.
    @Json(name = "reviewer") val reviewer: Employee,
    @Json(name = "signed_off_on_behalf_by") val signedOffOnBehalfBy: Employee?,
    @Json(name = "discussion_topics") val discussionTopics: List<DiscussionTopic>?,
    // This field is mandatory in the JSON object.
    @Json(name = "assignee_checklist") val assigneeChecklist: List<CheckElement>,
    // This field is mandatory in the JSON object.
    @Json(name = "reviewer_checklist") val reviewerChecklist: List<CheckElement>,
    // This field is mandatory in the JSON object.
    @Json(name = "comments") val comments: List<Comment>,
    @Json(name = "signed_off_by_reviewer") val signedOffByReviewer: Boolean?,
    @Json(name = "public_notes") val publicNotes: String?,
    @Json(name = "private_notes") val privateNotes: String?,
    @Json(name = "permissions") val permissions: Permissions?
)
