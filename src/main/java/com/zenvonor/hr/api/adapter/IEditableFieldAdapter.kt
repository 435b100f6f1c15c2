/*
 * Writes the editable fields of a Wrapper as one flat JSON object, with one key per field named by
 * its fieldId. The private toJson picks the JSON shape from the field kind. Text and email become
 * strings, tag and multi-select become arrays, dropdowns become numeric ids where a match exists,
 * and dates become yyyy-MM-dd strings. The IOptionsModel given to the constructor supplies the
 * option lists for dropdowns.
 */
package com.zenvonor.hr.api.adapter

import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.IOptionsModel
import com.zenvonor.hr.model.Wrapper
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import app.ui.settings.DateUtils

class IEditableFieldAdapter(val options: IOptionsModel) {

    @FromJson
    fun fromJson(reader: JsonReader): Wrapper? {
        return null
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, wrapper: Wrapper) {
        jsonWriter.beginObject()
        // Fields of any kind not handled in the private toJson write neither a name nor a value,
        // so they are simply absent from the object.
        wrapper.editableFields.forEach { field ->
            toJson(field, jsonWriter)
        }
        jsonWriter.endObject()
    }

    private fun toJson(field: IEditableField, jsonWriter: JsonWriter) {
        when (field) {
            is IEditableField.Text -> {
                jsonWriter.name(field.fieldId)
                jsonWriter.value(field.value)
            }
            is IEditableField.Tag -> {
                jsonWriter.name(field.fieldId)
                jsonWriter.beginArray()
                field.value.forEach {
                    jsonWriter.value(it)
                }
                jsonWriter.endArray()
            }
            is IEditableField.MultiSelect -> {
                jsonWriter.name(field.fieldId)
                jsonWriter.beginArray()
                field.value.forEach {
                    jsonWriter.value(it)
                }
                jsonWriter.endArray()
            }
            is IEditableField.EmployeesDropdown -> {
                // Takes the first option whose fullName equals the shown value and converts its id
                // to an integer. No match, or an id that is not numeric, leaves id null.
                val id = field.options.find {
                    it.fullName == field.value
                }?.id?.toIntOrNull()
                jsonWriter.name(field.fieldId)
                jsonWriter.value(id)
            }
            is IEditableField.Dropdown -> {
                val dropdownMultiSelect = field.fieldId
                val value = field.value
                // Example: the option list for this fieldId has key "3" with value "Full time",
                // and the field shows "Full time", so the number 3 is written. With no match, the
                // displayed text is sent instead, or an empty string if that text is null.
                val key = options.getOptionsList(dropdownMultiSelect)
                    ?.find { it.value == value }
                    ?.key
                    ?.toIntOrNull()
                if(key != null) {
                    jsonWriter.name(dropdownMultiSelect)
                    jsonWriter.value(key)
                } else {
                    jsonWriter.name(dropdownMultiSelect)
                    jsonWriter.value(value.orEmpty())
                }

            }
            is IEditableField.Email -> {
                jsonWriter.name(field.fieldId)
                jsonWriter.value(field.value)
            }
            is IEditableField.Date -> {
                jsonWriter.name(field.fieldId)
                // A date that is not set is written as an empty string rather than JSON null.
                val formattedDate = field.localDate?.let {
                    DateUtils.formatWithPattern(it, "yyyy-MM-dd")
                }
                jsonWriter.value(formattedDate.orEmpty())
            }
            // The other field kinds are not sent by this adapter.
            else -> Unit
        }
    }

}
