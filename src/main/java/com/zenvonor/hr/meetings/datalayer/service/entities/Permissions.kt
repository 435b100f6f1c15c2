/*
 * Holds ten boolean flags that are read from and written to JSON under the snake_case keys given
 * by @Json.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Permissions(
    @Json(name = "sign_off")
    val signOff: Boolean,
    @Json(name = "sign_off_on_behalf_of_employee")
    val signOffOnBehalfOfEmployee: Boolean,
    @Json(name = "reject")
    val reject: Boolean,
    @Json(name = "update_topics")
    val updateTopics: Boolean,
    @Json(name = "update_checklist")
    val updateChecklist: Boolean,
    @Json(name = "update_private_notes")
    val updatePrivateNotes: Boolean,
    @Json(name = "update_public_notes")
    val updatePublicNotes: Boolean,
    @Json(name = "edit_meeting")
    val editMeeting: Boolean,
    @Json(name = "cancel_meeting")
    val cancelMeeting: Boolean,
    @Json(name = "delete_meeting")
    val deleteMeeting: Boolean
)
