/*
 * Generated-style Moshi adapter that reads and writes BooleanData as {"value": true}. fromJson
 * reads every key, skipping unknown ones, and collects problems as it goes. It throws a single
 * JsonDataException when "value" is missing or null. toJson refuses a null BooleanData and writes
 * the single wrapped member through the primitive boolean adapter.
 */
package com.zenvonor.hr.api.adapter

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlexiValue_BooleanDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexiValue.BooleanData>() {
    /**
     * selectName returns 0 for "value" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): FlexiValue.BooleanData? {
        // Collected problems are reported together after the object is read.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var value__: Boolean? = null
        // This marks that "value" was present but null. Without it, a missing-property error would
        // also be added on top of the unexpected-null error.
        var value_Set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val `value` = booleanAdapter.fromJson(reader)
                    if (`value` == null) {
                        errors = BuilderUtils.withUnexpectedNull("value_", "value", reader, errors)
                        value_Set = true
                    } else {
                        value__ = `value`
                    }
                }

                -1 -> {
                    // Both the unknown name and its value must be consumed to keep the reader in
                    // step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} leads here and fails, as does an object with only unknown keys.
        if (value__ == null && !value_Set) {
            errors = BuilderUtils.withMissingProperty("value_", "value", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return FlexiValue.BooleanData(
            value = value__!!
        )
    }

    override fun toJson(writer: JsonWriter, value: FlexiValue.BooleanData?) {
        if (value == null) {
            // Nullable values are written only through a nullSafe wrapper.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexiValue.BooleanData)"
}
