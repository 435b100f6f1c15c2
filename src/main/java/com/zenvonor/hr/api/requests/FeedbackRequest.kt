/*
 * Wraps an evaluation attributes payload under one required feedback property.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackRequest(
    val feedback: EvaluationAttributesRequest,
)
