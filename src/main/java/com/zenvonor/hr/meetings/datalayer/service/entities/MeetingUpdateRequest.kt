package com.zenvonor.hr.meetings.datalayer.service.entities

import xr.m_2
import com.squareup.moshi.JsonClass

/**
 * title, the date, both times and both goal flags are non-null; only description and location may
 * be null.
 */
@JsonClass(generateAdapter = true)
data class MeetingUpdateRequest(
    @m_2(name ="title")
    val title: String,
    @m_2(name ="description")
    val description: String?,
    @m_2(name ="location")
    val location: String?,
    @m_2(name ="meeting_date")
    val meetingDate: String,
    @m_2(name ="meeting_start_time")
    val meetingStartTime: String,
    @m_2(name ="meeting_end_time")
    val meetingEndTime: String,
    @m_2(name ="includes_goals")
    val includesGoals: Boolean,
    @m_2(name ="includes_personal_development_goals")
    val includesPersonalGoals: Boolean
)
