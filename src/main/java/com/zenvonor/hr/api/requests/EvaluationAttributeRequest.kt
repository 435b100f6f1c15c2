/*
 * Carries one evaluated attribute, identified by its required id; every other field is optional
 * and defaults to null.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluationAttributeRequest(
    val id: Int,
    val rating: Int? = null,
    val ratings: List<Int>? = null,
    val comment: String? = null,
    val cant_evaluate: Boolean? = null,
    val jumped_over: Boolean? = null,
)
