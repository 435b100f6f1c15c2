/*
 * Wraps the optional data payload and success flag, and turns them into QuickFeedbacksDataModel
 * through a two-step map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.QuickFeedbacksDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeMiviTorRequestsResponse(
  val data: EmployeeMiviTorRequestsDataEntity? = null,
  val success: Boolean? = null,
) : ParamsMappedResponse<QuickFeedbacksDataModel, String> {

  /**
   * Success is never read here, and a null result from either step throws.
   */
  override fun map(param: String): QuickFeedbacksDataModel = data?.map()?.map(param) ?: throw IllegalStateException("The response has no data")
}
