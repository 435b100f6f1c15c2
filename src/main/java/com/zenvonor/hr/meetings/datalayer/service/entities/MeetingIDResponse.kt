/*
 * Pairs a success flag with a MeetingIDResponseData payload for a Moshi-generated adapter.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingIDResponse(
    val success: Boolean,
    val data: MeetingIDResponseData
)
