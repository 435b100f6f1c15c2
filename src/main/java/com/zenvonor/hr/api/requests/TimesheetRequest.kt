/*
 * Request body holding only a start_date string, marked for a Moshi JsonClass adapter.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimesheetRequest(
  val start_date: String
)
