package com.zenvonor.hr.meetings.datalayer.service.entities

import xr.m_2
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any subset of keys, or none, reads without error.
 */
@JsonClass(generateAdapter = true)
data class MeetingReviewee(
    @m_2(name = "id")
    val id: String?,
    @m_2(name = "full_name")
    val fullName: String?,
    @m_2(name = "image")
    val image: String?,
    @m_2(name = "authenticable")
    val authenticable: Boolean?
)
