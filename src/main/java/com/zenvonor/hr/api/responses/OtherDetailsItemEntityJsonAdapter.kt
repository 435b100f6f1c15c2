/*
 * Reads and writes OtherDetailsItemEntity as a JSON object holding two optional strings, "title"
 * and "value". One shared string adapter decodes and encodes both. During reading, unmatched names
 * are dropped together with their values, and the collected locals go straight into the primary
 * constructor. Writing emits both names every time, in table order, after rejecting a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for converting [OtherDetailsItemEntity] to JSON and back.
 */
class OtherDetailsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OtherDetailsItemEntity>() {
    /**
     * The position in this table decides the branch: "title" gives 0 and "value" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): OtherDetailsItemEntity? {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null here, which is also each property's default, so the primary
        // constructor gives the same result the defaults would.
        return OtherDetailsItemEntity(
                title,
                value)
    }

    override fun toJson(writer: JsonWriter, value: OtherDetailsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OtherDetailsItemEntity)"
}
