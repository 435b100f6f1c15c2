/*
 * Wraps one non-null message string, with a Moshi adapter generated for it.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeyResultCommentDataRequest(
    val message: String,
)
