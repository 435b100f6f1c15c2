/*
 * Shape of a JSON error body, which extractErrorResponse parses with Moshi.
 */
package com.zenvonor.hr.api.error

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    val success: Boolean,

    val error_code: String,

    val errors: List<String>
)
