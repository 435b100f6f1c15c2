/*
 * Wraps the single meeting detail carried under the JSON key meeting.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "meeting")
    val meeting: MeetingDetail
)
