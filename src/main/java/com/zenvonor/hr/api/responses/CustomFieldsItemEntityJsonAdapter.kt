/*
 * Reads and writes CustomFieldsItemEntity as JSON through Moshi. fromJson matches each name
 * against the eight-entry options table, reads it with the adapter for its type and skips unknown
 * names. Problems with the required label are collected in a set and thrown as one
 * JsonDataException after the object is closed. Every other property stays null when absent, and
 * toJson writes all eight names in the same order as the table.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CustomFieldsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomFieldsItemEntity>() {
    /**
     * Indexes 0 to 7 follow this order and must match the when branches in fromJson; for example
     * label is 4 and description is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value_key", "field", "edit", "options", "label",
        "type", "value", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value_key")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null is read and written as
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "edit")

    /**
     * Built for List<String>, with the String adapter reading each element, so a null inside the
     * array is kept as a null element.
     */
    private val nullableListOfNullableEAdapter: JsonAdapter<List<String?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
        moshi.adapter(FlexiValue::class.java, emptySet(), "value")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CustomFieldsItemEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomFieldsItemEntity {
        // Errors are collected while reading and reported together at the end
        var errors: Set<String> = emptySet()
        // Separates a label given as null from a label left out, so only one of the two errors is
        // recorded.
        var labelWasNull = false
        var value_key: String? = null
        var field: String? = null
        var edit: Boolean? = null
        var options: List<String?>? = null
        var label: String? = null
        var type: String? = null
        var value: FlexiValue? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The local variable options shadows the field, so the field has to be reached through
            // this.
            when (reader.selectName(this.options)) {
                0 -> value_key = nullableStringAdapter.fromJson(reader)
                1 -> field = nullableStringAdapter.fromJson(reader)
                2 -> edit = nullableBooleanAdapter.fromJson(reader)
                3 -> options = nullableListOfNullableEAdapter.fromJson(reader)
                4 -> {
                    val labelValue = stringAdapter.fromJson(reader)
                    if (labelValue == null) {
                        errors = errors + Util.unexpectedNull("label", "label", reader).message.orEmpty()
                        labelWasNull = true
                    } else {
                        label = labelValue
                    }
                }
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> value = nullableFlexiValueAdapter.fromJson(reader)
                7 -> description = nullableStringAdapter.fromJson(reader)
                else -> {
                    // An unmatched name gives -1; its name and its whole value, even a nested
                    // object or array, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object without label adds a missing-property error, while {"label":null}
        // adds only the unexpected-null one.
        if (label == null && !labelWasNull) {
            errors = errors + Util.missingProperty("label", "label", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // label!! cannot fail here, because a null or absent label always records an error and the
        // method would have thrown above.
        return CustomFieldsItemEntity(
            value_key = value_key,
            field = field,
            edit = edit,
            options = options,
            label = label!!,
            type = type,
            value = value,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomFieldsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed to their adapters as well; whether they reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("value_key")
        nullableStringAdapter.toJson(writer, value.value_key)
        writer.name("field")
        nullableStringAdapter.toJson(writer, value.field)
        writer.name("edit")
        nullableBooleanAdapter.toJson(writer, value.edit)
        writer.name("options")
        nullableListOfNullableEAdapter.toJson(writer, value.options)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableFlexiValueAdapter.toJson(writer, value.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
