package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

/**
 * ```
 * {
 * 	 "keyresult": {
 * 	 	"current_value": 50,
 * 	 	"range_checked": true
 * 	 }
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class KeyResultDataRequest(
  val current_value: Int,
  val range_checked: Boolean
)
