/*
 * Generated-style Moshi adapter for DoubleData in the wrapped {"value": 1.5} form. A bare number
 * is rejected, because fromJson begins with beginObject. Unknown keys are skipped. A missing or
 * null "value" is collected as an error and thrown as a JsonDataException after the object is
 * closed. toJson requires a non-null DoubleData and writes the number through the primitive double
 * adapter.
 */
package com.zenvonor.hr.api.adapter

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FlexiValue_DoubleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlexiValue.DoubleData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The primitive adapter rejects JSON null itself, so a null result is reported as an
     * unexpected null.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "value")

    override fun fromJson(reader: JsonReader): FlexiValue.DoubleData? {
        // Collected problems are reported together after the object is read.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var value__: Double? = null
        var value_Set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "value" repeats, the last non-null reading is kept.
                    val `value` = doubleAdapter.fromJson(reader)
                    if (`value` == null) {
                        errors = BuilderUtils.withUnexpectedNull("value_", "value", reader, errors)
                        // This flag stops a missing-property error from being added as well.
                        value_Set = true
                    } else {
                        value__ = `value`
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"other": 1} fails here because "value" was never seen.
        if (value__ == null && !value_Set) {
            errors = BuilderUtils.withMissingProperty("value_", "value", reader, errors)
        }
        if (errors.size != 0) {
            // Messages are joined one per line, for example an unexpected-null message followed by
            // any others.
            throw JsonDataException(errors.joinToString("\n"))
        }
        return FlexiValue.DoubleData(
            value = value__!!
        )
    }

    override fun toJson(writer: JsonWriter, value: FlexiValue.DoubleData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlexiValue.DoubleData)"
}
