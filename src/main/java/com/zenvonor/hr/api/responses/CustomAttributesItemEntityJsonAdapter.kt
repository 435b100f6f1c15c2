/*
 * Converts between JSON objects and CustomAttributesItemEntity with Moshi. fromJson matches each
 * name against the options table and reads it with the adapter for its type, and toJson writes the
 * three properties back in a fixed order. All three properties are optional, so a missing or null
 * field never makes reading fail.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.api.adapter.FlexiValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CustomAttributesItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomAttributesItemEntity>() {
    /**
     * The order of the names sets the index selectName returns, so it must match the when branches
     * in fromJson: label is 0, value 1 and key 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "key")

    /**
     * Shared by label and key; a JSON null comes back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    private val nullableFlexiValueAdapter: JsonAdapter<FlexiValue?> =
        moshi.adapter(FlexiValue::class.java, emptySet(), "value")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CustomAttributesItemEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomAttributesItemEntity {
        var label: String? = null
        var value: FlexiValue? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableFlexiValueAdapter.fromJson(reader)
                2 -> key = nullableStringAdapter.fromJson(reader)
                else -> {
                    // selectName returned -1 for an unknown name, so the name and its whole value
                    // are skipped; for example {"x":[1,2],"key":"a"} yields only key = "a".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomAttributesItemEntity(
            label = label,
            value = value,
            key = key
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomAttributesItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        nullableFlexiValueAdapter.toJson(writer, value.value)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }
}
