/*
 * Turns a Moshi-parsed employee details payload into an EmployeeDetailsDataModel by calling each
 * nested entity's own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeDetailsDataModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeDetailsDataEntity(
  val position_history: List<PositionHistoryItemEntity>? = null,
  val custom_fields: List<CustomFieldsItemEntity>? = null,
  val options: OptionsEntity? = null,
  val fields: List<FieldsItemEntity>? = null,
  val direct_reports: List<DirectReportsEntity>? = null,
) : MappedResponse<EmployeeDetailsDataModel> {
    /**
     * A list or options value that is null stays null in the model instead of becoming empty, and
     * an empty list maps to an empty list.
     */
    override fun map(): EmployeeDetailsDataModel = EmployeeDetailsDataModel(
        positionHistory = position_history?.map { posHis -> posHis.map() },
        customFields = custom_fields?.map { customField -> customField.map() },
        options = options?.map(),
        fields = fields?.map { field -> field.map() },
        directReports = direct_reports?.map { direct_report -> direct_report.map() },
    )
}
