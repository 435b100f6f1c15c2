package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

/**
 * ```
 * {
 * 	 "comment": {
 * 	   "message": "well done"
 * 	 }
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class KeyResultCommentRequest(
  val comment: KeyResultCommentDataRequest
)
