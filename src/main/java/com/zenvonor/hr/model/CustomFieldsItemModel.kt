/*
 * Describes one custom field by its label, which alone is required, plus an optional key, type,
 * editability, choice list, FlexiValue value and description.
 */
package com.zenvonor.hr.model

import com.zenvonor.hr.api.adapter.FlexiValue

data class CustomFieldsItemModel(
    val valueKey: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String>? = null,
    val label: String,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null
) {
    // Only a dropdown field without any options reports false.
    fun hasOptions(): Boolean =
        type != "CustomDropdownField" || options.isNullOrEmpty().not()
}
