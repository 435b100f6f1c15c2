/*
 * Maps a field's name and type to search settings: nationality and country get their own search
 * hint, other fields the generic one.
 */
package app.employeeprofile

import com.zenvonor.hr.R

object EditableFieldHelper {
    fun searchHintFor(editableField: EditableField): Int {
        return when (editableField.field) {
            "nationality" -> R.string.search_for_nationality
            "country" -> R.string.search_for_country
            else -> R.string.search
        }
    }

    fun isSearchable(editableField: EditableField): Boolean {
        val fieldName = editableField.field
        // Only nationality, country and the custom employee picker type are searchable.
        return fieldName == "nationality" || fieldName == "country" || editableField.type == "CustomEmployeePickerField"
    }

}
