/*
 * Classifies a field by its type string: six types count as known, two as pickers, and employee
 * pickers get their own search hint.
 */
package app.status

import com.zenvonor.hr.R

fun EditableField.isKnownFieldType(): Boolean = when (type) {
    "dropdown", "category", "payment_type",
    "CustomDropdownField", "CustomMultiSelectField", "CustomEmployeePickerField" -> true
    else -> false
}

fun EditableField.isPickerType(): Boolean = type == "CustomEmployeePickerField" || type == "category"

fun EditableField.getSearchHint(): Int = if (type == "CustomEmployeePickerField") {
    R.string.meeting_schedule_employee_search
} else {
    R.string.search
}
