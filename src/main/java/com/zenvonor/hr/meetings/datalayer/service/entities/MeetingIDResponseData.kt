/*
 * Holds the single required id string nested inside a MeetingIDResponse.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingIDResponseData(
    val id: String,
)
