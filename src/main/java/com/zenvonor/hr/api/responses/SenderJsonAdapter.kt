/*
 * Reads and writes Sender JSON made of a single optional "full_name" key. fromJson skips every
 * other key and builds a Sender with the name, or with null when the key is absent or null. toJson
 * always writes the "full_name" key, even when its value is null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

public class SenderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Sender>() {
    private val options: JsonReader.Options = JsonReader.Options.of("full_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "full_name")

    public override fun fromJson(reader: JsonReader): Sender? {
        // No presence mask is kept, because an absent key and the constructor default are both
        // null.
        var full_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are consumed along with their values, which keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }

                0 -> full_name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Sender(
            full_name = full_name
        )
    }

    public override fun toJson(writer: JsonWriter, value: Sender?): Unit {
        if (value == null) {
            // Null is rejected rather than written, so wrap the adapter with nullSafe() for
            // nullable values.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.full_name)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"Sender"})"
}
