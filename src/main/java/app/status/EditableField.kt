/*
 * Carries one form field's settings as optional values; all default to null except isCustom,
 * false, and isValidData, true, so a bare constructor call counts as valid.
 */
package app.status

import com.zenvonor.hr.api.adapter.FlexiValue

data class EditableField(
    val isCustom: Boolean = false,

    val valueKey: String? = null,

    val field: String? = null,

    val edit: Boolean? = null,

    val options: List<*>? = null,

    val label: String? = null,

    val type: String? = null,

    val value: FlexiValue? = null,

    val description: String? = null,

    val required: Boolean? = null,

    val isValidData: Boolean? = true,

    val employeeModel: List<*>? = null,
)
