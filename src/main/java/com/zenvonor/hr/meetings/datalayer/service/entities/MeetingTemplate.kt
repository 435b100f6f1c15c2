package com.zenvonor.hr.meetings.datalayer.service.entities

import xr.m_2
import com.squareup.moshi.JsonClass

/**
 * All four fields are nullable, so a template with any key absent still parses.
 */
@JsonClass(generateAdapter = true)
data class MeetingTemplate(
    @m_2(name = "id")
    val id: String?,
    @m_2(name = "title")
    val title: String?,
    @m_2(name ="description")
    val description: String?,
    @m_2(name ="has_performance_review")
    val hasPerformanceReview: Boolean?
)
