/*
 * Wraps a single required, non-null code string parsed from JSON.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUpdateCodeModel(
    val code: String,
)
