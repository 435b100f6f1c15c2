package com.zenvonor.hr.meetings.datalayer.service.entities

import com.zenvonor.hr.api.responses.MappedResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingDetailResponse(
    // This field is mandatory in the JSON object.
    @Json(name = "success") val success: Boolean,
    // This field is mandatory in the JSON object.
    @Json(name = "data") val data: Data
) : MappedResponse<MeetingDetail> {
    /**
     * Unwraps data.meeting without checking success, so a false flag still yields the meeting.
     */
    override fun map(): MeetingDetail {
        return data.meeting
    }
}
