/*
 * Pairs a required success flag with the nested url-bearing response data.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingPDFResponse(
    val success: Boolean,

    val data: MeetingPDFResponseData,
)
