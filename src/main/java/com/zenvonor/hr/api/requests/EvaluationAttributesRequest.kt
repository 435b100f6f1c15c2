/*
 * Wraps the list of attribute evaluations that are sent together in one request.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluationAttributesRequest(
  val evaluations_attributes: List<EvaluationAttributeRequest>,
)
