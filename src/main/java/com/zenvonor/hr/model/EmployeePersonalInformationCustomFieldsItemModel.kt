/*
 * Holds one custom field's metadata and value, where hasOptions rejects only dropdowns that lack
 * choices.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.adapter.FlexiValue

data class EmployeePersonalInformationCustomFieldsItemModel(
    val valueKey: Any? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String>? = null,
    val label: String,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null
) {
    fun hasOptions(): Boolean {
        // Non-dropdown types return true even when options is null, while a CustomDropdownField
        // with null or empty options returns false.
        return if (type == "CustomDropdownField") options?.isNotEmpty() ?: false else true
    }
}
