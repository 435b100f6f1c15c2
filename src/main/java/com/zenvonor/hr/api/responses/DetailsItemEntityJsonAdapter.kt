/*
 * Converts DetailsItemEntity to and from JSON with Moshi. The list of DataItemEntity is read
 * through an adapter that Moshi resolves for a parameterized list type, and the title through a
 * nullable string adapter. Both fields are optional, so fromJson never raises its own errors. A
 * missing or null field is left null, and unknown names are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class DetailsItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailsItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "title")

    /**
     * Builds the generic type List<DataItemEntity> at runtime, because a class literal alone
     * cannot carry the element type Moshi needs to pick the element adapter.
     */
    private val listType: Type =
        Types.newParameterizedType(MutableList::class.java, DataItemEntity::class.java)

    private val nullableListOfNullableEAdapter: JsonAdapter<List<DataItemEntity>?> =
        moshi.adapter<List<DataItemEntity>?>(listType, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(DetailsItemEntity)"

    override fun fromJson(reader: JsonReader): DetailsItemEntity {
        var _reader = reader
        var data: List<DataItemEntity>? = null
        var title: String? = null
        // No error list is needed: each field may be absent or null and then falls back to null.
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    data = nullableListOfNullableEAdapter.fromJson(_reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(_reader)
                }
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next entry.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        val result = DetailsItemEntity(
            data = data,
            title = title
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DetailsItemEntity?) {
        if (value == null) {
            // A null entity is rejected; wrap with nullSafe() to allow it.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value
        var _writer = writer
        _writer.beginObject()
        _writer.name("data")
        nullableListOfNullableEAdapter.toJson(_writer, value_.data)
        _writer.name("title")
        nullableStringAdapter.toJson(_writer, value_.title)
        _writer.endObject()
    }
}
