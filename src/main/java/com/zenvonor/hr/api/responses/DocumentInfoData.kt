package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DocumentInfoModel
import json.JsonModel
import json.JsonName

/**
 * Absent lists become empty, so map() never sees null; a JSON null for either list is rejected by
 * the adapter instead.
 */
@JsonModel(generateAdapter = true)
data class DocumentInfoData constructor(
  @JsonName(name = "see_notify_employee") val seeNotifyEmployee: Boolean? = null,
  @JsonName(name = "see_notify_info") val seeNotifyInfo: Boolean? = null,
  @JsonName(name = "see_acceptance_required") val seeAcceptanceRequired: Boolean? = null,
  @JsonName(name = "employees_to_share_with") val employeesToShareWith: List<DocumentInfoEmployeesToShareWithItemEntity> = emptyList(),
  val categories: List<DocumentInfoCategoriesItemEntity> = emptyList(),
) : MappedResponse<DocumentInfoModel> {

  override fun map(): DocumentInfoModel =
      DocumentInfoModel(
          seeNotifyEmployee,
          seeNotifyInfo,
          seeAcceptanceRequired,
          employeesToShareWith.map { it.map() },
          categories.map { it.map() }
      )
}
