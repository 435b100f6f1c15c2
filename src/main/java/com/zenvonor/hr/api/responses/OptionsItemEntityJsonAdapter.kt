/*
 * Converts OptionsItemEntity to and from a JSON object with the nullable string keys "value" and
 * "key", using one string adapter for both. fromJson keeps a local per key, fills it by the index
 * that selectName returns, skips any other name with its value, and then calls the primary
 * constructor. toJson throws on a null entity and otherwise writes both keys in the same order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for converting [OptionsItemEntity] to JSON and back.
 */
class OptionsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OptionsItemEntity>() {
    /**
     * Index 0 is "value" and 1 is "key"; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): OptionsItemEntity? {
        var value: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableStringAdapter.fromJson(reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the JSON leaves its local null, which equals the constructor's
        // default, so no presence mask or defaults constructor is needed.
        return OptionsItemEntity(
                value,
                key)
    }

    override fun toJson(writer: JsonWriter, value: OptionsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OptionsItemEntity)"
}
