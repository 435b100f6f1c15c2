/*
 * Holds the document-info response body and turns it into a DocumentInfoModel; JSON keys follow
 * the @Json names, and Moshi generates its adapter.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DocumentInfoData constructor(
  @Json(name = "see_notify_employee") val seeNotifyEmployee: Boolean? = null,
  @Json(name = "see_notify_info") val seeNotifyInfo: Boolean? = null,
  @Json(name = "see_acceptance_required") val seeAcceptanceRequired: Boolean? = null,
  @Json(name = "employees_to_share_with") val employeesToShareWith: List<DocumentInfoEmployeesToShareWithItemEntity> = emptyList(),
  val categories: List<DocumentInfoCategoriesItemEntity> = emptyList(),
) : MappedResponse<DocumentInfoModel> {

  /**
   * Booleans pass through unchanged, including null, while each list element is converted by its
   * own map(), keeping list order.
   */
  override fun map(): DocumentInfoModel =
      DocumentInfoModel(
          seeNotifyEmployee,
          seeNotifyInfo,
          seeAcceptanceRequired,
          employeesToShareWith.map { it.map() },
          categories.map { it.map() }
      )
}
