/*
 * Converts between a JSON object with the keys clocked_in and entries and Data, using Moshi's
 * streaming reader and writer. fromJson reads each key, skips unknown ones and tracks in a bitmask
 * which keys appeared before it builds Data. toJson writes both keys in a fixed order through the
 * same two adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

import com.squareup.moshi.Types

internal class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {

    /**
     * The position in this list is the number selectName returns: clocked_in is 0 and entries is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clocked_in", "entries")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clocked_in")

    /**
     * Describes List<EntriesItem> to Moshi, so each list element is decoded by the adapter Moshi
     * resolves for EntriesItem. Both the list and its elements are typed nullable.
     */
    private val nullableListOfNullableEntriesItemAdapter: JsonAdapter<List<EntriesItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EntriesItem::class.java),
            emptySet(),
            "entries"
        )

    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        var clocked_in: Boolean? = null
        var entries: List<EntriesItem?>? = null
        // The bit of value 1 clears when clocked_in is read, and the bit of value 2 clears when
        // entries is read, null values included. 0xFFFFFFFC therefore means both keys were
        // present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> clocked_in = nullableBooleanAdapter.fromJson(reader)
                    .apply { mask0 = mask0 and 1.inv() }

                1 -> entries =
                    nullableListOfNullableEntriesItemAdapter.fromJson(reader)
                        .apply { mask0 = mask0 and 2.inv() }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            Data(clocked_in, entries)
        } else {
            // Absent fields keep their defaults, which are all null
            @Suppress("DEPRECATION")
            Data(
                clocked_in = clocked_in,
                entries = entries,
            )
        }
    }

    /**
     * Throws on a null Data rather than writing JSON null, and always writes clocked_in before
     * entries.
     */
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clocked_in")
        nullableBooleanAdapter.toJson(writer, value.clocked_in)
        writer.name("entries")
        nullableListOfNullableEntriesItemAdapter.toJson(writer, value.entries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
