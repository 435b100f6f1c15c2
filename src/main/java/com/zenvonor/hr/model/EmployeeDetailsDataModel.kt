/*
 * Bundles nullable employee detail lists with the options used to decide whether dropdown fields
 * have choices.
 */
package com.zenvonor.hr.model

data class EmployeeDetailsDataModel(
    val positionHistory: List<PositionHistoryItemModel>? = null,
    val customFields: List<CustomFieldsItemModel>? = null,
    val options: OptionsModel? = null,
    val fields: List<FieldsItemModel>? = null,
    val directReports: List<DirectReportsModel>? = null
) {
    /**
     * Any type other than dropdown returns true; a dropdown needs a non-empty options list under
     * its field name.
     */
    fun fieldHasOptions(field: FieldsItemModel) =
        if (field.type == "dropdown") options?.getOptionsList(field.field ?: "").isNullOrEmpty()
            .not() else true
}
