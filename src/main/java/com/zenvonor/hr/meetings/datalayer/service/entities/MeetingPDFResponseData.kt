/*
 * Holds the one required url string nested in a MeetingPDFResponse.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingPDFResponseData(
    val url: String,
)
