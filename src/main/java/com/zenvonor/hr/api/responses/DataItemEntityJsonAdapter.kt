/*
 * Converts between a JSON object and DataItemEntity with Moshi's streaming reader and writer.
 * Reading walks the object's keys once and hands each known key's value to a shared nullable
 * String or Boolean adapter. A bitmask records which keys appeared, and unknown keys are skipped.
 * Writing emits all three keys in a fixed order through the same adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class DataItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataItemEntity>() {

    /**
     * The index of each name here (title 0, value 1, sum 2) is what selectName returns, and it
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "sum")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sum")

    override fun fromJson(reader: JsonReader): DataItemEntity {
        reader.beginObject()
        var title: String? = null
        var value: String? = null
        var sum: Boolean? = null
        // Starts with every bit set. Reading title, value or sum clears the bit of value 1, 2 or
        // 4. An explicit JSON null still clears its bit, because apply also runs on a null result.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> title = nullableStringAdapter.fromJson(reader).apply { mask0 = mask0 and 1.inv() }
                1 -> value = nullableStringAdapter.fromJson(reader).apply { mask0 = mask0 and 2.inv() }
                2 -> sum = nullableBooleanAdapter.fromJson(reader).apply { mask0 = mask0 and 4.inv() }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with its low three bits cleared, so this branch needs all three keys.
        // For example, title and sum alone leave 0xFFFFFFFA and go to the else branch.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            DataItemEntity(title, value, sum)
        } else {
            // Absent fields keep their defaults, which are all null
            @Suppress("DEPRECATION")
            DataItemEntity(
                title = title,
                value = value,
                sum = sum,
            )
        }
    }

    /**
     * A null entity throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DataItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("sum")
        nullableBooleanAdapter.toJson(writer, value.sum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DataItemEntity)"
}
