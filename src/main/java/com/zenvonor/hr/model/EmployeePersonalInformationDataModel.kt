/*
 * Bundles personal-information fields with an options lookup that is used to check dropdown
 * fields.
 */
package com.zenvonor.hr.model

data class EmployeePersonalInformationDataModel(
    val children: List<EmployeePersonalInformationChildrenItemModel>? = null,
    val customFields: List<CustomFieldsItemModel>? = null,
    val options: EmployeePersonalInformationOptionsModel? = null,
    val fields: List<FieldsItemModel>? = null
) {
    fun fieldHasOptions(field: FieldsItemModel): Boolean {
        return if (field.type == "dropdown") {
            // Options are looked up by field name, or by an empty string when the name is null; a
            // missing options object or list yields false, and non-dropdown fields return true.
            options?.getOptionsList(field.field.orEmpty())?.let { options ->
                options.isNotEmpty()
            } ?: false
        } else true
    }
}
