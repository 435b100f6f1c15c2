/*
 * Carries optional templates, an optional leader and an optional section order, together with a
 * required reviewee list read from JSON.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeetingsInfoEntity(
  val templates: List<MeetingTemplate>?,
  val leader: MeetingReviewee?,
  val reviewees: List<MeetingReviewee>,
  @Json(name = "section_order")
  val sectionOrder: List<String>?
)
