/*
 * Holds one editable profile field's settings, all optional with null or false defaults, so
 * partial data can build it.
 */
package app.employeeprofile

import com.zenvonor.hr.api.adapter.FlexiValue

data class EditableField(
    val isCustom: Boolean = false,
    val valueKey: String? = null,
    val field: String? = null,
    val edit: Boolean? = null,
    val options: List<String>? = null,
    val label: String? = null,
    val type: String? = null,
    val value: FlexiValue? = null,
    val description: String? = null,
)
