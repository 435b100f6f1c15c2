/*
 * Workday entry with required times, break length and comments; only break_start and break_end may
 * be null.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkdayRequest(
  val employee_id: String,
  val date: String,
  val from: String,
  val to: String,
  val break_start: String?,
  val break_end: String?,
  val break_length: String,
  val comments: List<Map<String, String>>
)
