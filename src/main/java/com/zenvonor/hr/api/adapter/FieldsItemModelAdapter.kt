/*
 * Moshi adapter that turns lists of editable fields into one flat JSON object, with each item's
 * field name as the key. The read methods return null. For each item, toJson picks the first
 * matching case: a string list becomes an array, a number becomes an integer, a non-blank valueKey
 * is written as is, and anything else becomes text.
 */
package com.zenvonor.hr.api.adapter

import app.employeeprofile.EditableField
import com.zenvonor.hr.model.EmployeePersonalInformationFieldsItemModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class FieldsItemModelAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): List<EditableField>? {
        return null
    }

    @FromJson
    fun fromJsonToEmployeePersonalInformationFieldsItemModel(reader: JsonReader): List<EmployeePersonalInformationFieldsItemModel>? {
        return null
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, fieldsItemModel: List<EditableField>) {
        jsonWriter.beginObject()
        fieldsItemModel.forEach {
            val value = it.value
            val field = it.field
            val valueKey = it.valueKey

            // List values win over valueKey. ["a","b"] is written as the array ["a","b"].
            if (value is FlexiValue.StringList) {
                jsonWriter.name(field ?: "")
                jsonWriter.beginArray()
                value.value.forEach { string ->
                    jsonWriter.value(string)
                }
                jsonWriter.endArray()
                return@forEach
            }
            // toInt drops the fraction toward zero, so 3.9 is written as 3.
            if (value is FlexiValue.DoubleData) {
                jsonWriter.name(field ?: "")
                // Numeric values are written as whole numbers.
                jsonWriter.value(value.value.toInt().toLong())
                return@forEach
            }
            // This is reached only for string, boolean or null values. A non-blank valueKey
            // replaces the value.
            if (valueKey.isNullOrBlank().not()) {
                jsonWriter.name(field ?: "")
                jsonWriter.value(valueKey)
                return@forEach
            }

            // The fallback uses the value's toString. BooleanData(true) is written as the string
            // "true", and a null value as an empty string.
            jsonWriter.name(field ?: "")
            jsonWriter.value(value?.toString() ?: "")
        }
        jsonWriter.endObject()

    }

    @ToJson
    fun employeePersonalInformationFieldsItemModelToJson(
        jsonWriter: JsonWriter,
        fieldsItemModel: List<EmployeePersonalInformationFieldsItemModel>
    ) {
        jsonWriter.beginObject()
        // valueKey takes precedence over value here as well. There are no type-specific cases, so
        // every entry is written as a string.
        fieldsItemModel.forEach {
            val valueKey = it.valueKey
            if (valueKey.isNullOrBlank().not()) {
                jsonWriter.name(it.field ?: "")
                jsonWriter.value(it.valueKey)
            } else {
                jsonWriter.name(it.field ?: "")
                jsonWriter.value(it.value?.toString() ?: "")
            }
        }
        jsonWriter.endObject()
    }

}
