package com.zenvonor.hr.meetings.datalayer.service.entities

import xr.Json
import xr.JsonClass

/**
 * Only reviewees is required. templates, leader and section_order may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class MeetingsInfoEntity(
  val templates: List<MeetingTemplate>?,
  val leader: MeetingReviewee?,
  val reviewees: List<MeetingReviewee>,
  @Json(name = "section_order")
  val sectionOrder: List<String>?
)
