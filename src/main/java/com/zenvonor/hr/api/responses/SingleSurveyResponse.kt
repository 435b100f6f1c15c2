/*
 * Wraps the survey payload and a success flag from JSON; map converts only data, so success is
 * dropped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSurveyResponse(
  val data: SingleSurveyDataEntity,
  val success: Boolean? = null
) : MappedResponse<SingleSurveyModel> {
  override fun map(): SingleSurveyModel {
    return SingleSurveyModel(
      singleSurveyDataModel = data.map(),
    )
  }
}
