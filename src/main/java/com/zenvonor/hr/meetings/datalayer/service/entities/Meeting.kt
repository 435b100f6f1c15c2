/*
 * Describes one meeting as read from JSON: only id is required, while title, description, the from
 * and to values, location, status code, assignee, reviewer and each person's sign-off date may be
 * absent or null.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meeting(
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "from")
    val from: String?,
    @Json(name = "to")
    val to: String?,
    @Json(name = "location")
    val location: String?,
    @Json(name = "status_code")
    val statusCode: String?,
    @Json(name = "assignee")
    val assignee: ReducedEmployee?,
    @Json(name = "assignee_sign_off_date")
    val assigneeSignOffDate: String?,
    @Json(name = "reviewer")
    val reviewer: ReducedEmployee?,
    @Json(name = "reviewer_sign_off_date")
    val reviewerSignOffDate: String?
)
