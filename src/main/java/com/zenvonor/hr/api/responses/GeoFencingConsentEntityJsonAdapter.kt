/*
 * Converts GeoFencingConsentEntity to and from a JSON object with a single status key. Reading
 * keeps the last status value seen and leaves it null when the key is absent or null. Every other
 * key is skipped by name and value. Writing emits the status name and hands the value, null
 * included, to the String adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

@Suppress(
    "DEPRECATION", "unused", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier",
    "PrivatePropertyName"
)
public class GeoFencingConsentEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<GeoFencingConsentEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String {
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("GeoFencingConsentEntity").append(')')
        return sb.toString()
    }
    public override fun fromJson(reader: JsonReader): GeoFencingConsentEntity {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is status, the only name in options, and every other name gets -1.
                0 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoFencingConsentEntity(
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: GeoFencingConsentEntity?) {
        // Null must be handled by a nullSafe wrapper around this adapter, not here.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
