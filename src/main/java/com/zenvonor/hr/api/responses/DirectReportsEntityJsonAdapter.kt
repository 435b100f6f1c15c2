/*
 * Converts DirectReportsEntity to and from JSON with Moshi, reading four optional fields: an
 * integer id and three strings. fromJson fills local variables as names are matched against the
 * options table. Unknown names are skipped, and the entity is built from whatever was found.
 * Nothing is required, so no JsonDataException is raised here. toJson writes all four names in a
 * fixed order, with null values written as JSON null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DirectReportsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DirectReportsEntity>() {
    /**
     * The when branches rely on this order: 0 id, 1 full_name, 2 position, 3 image.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "full_name", "position", "image")

    /**
     * The boxed Int type lets a JSON null map to a null id instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

    /**
     * One nullable string adapter is shared by full_name, position and image; "full_name" only
     * labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "full_name")

    override fun toString(): String = "GeneratedJsonAdapter(DirectReportsEntity)"

    override fun fromJson(reader: JsonReader): DirectReportsEntity {
        var _reader = reader
        var id: Int? = null
        var full_name: String? = null
        var position: String? = null
        var image: String? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(_reader)
                }
                1 -> {
                    full_name = nullableStringAdapter.fromJson(_reader)
                }
                2 -> {
                    position = nullableStringAdapter.fromJson(_reader)
                }
                3 -> {
                    image = nullableStringAdapter.fromJson(_reader)
                }
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Any field absent from the JSON stays at its initial null, so {} yields an entity with
        // every field null.
        val result = DirectReportsEntity(
            id = id,
            full_name = full_name,
            position = position,
            image = image
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DirectReportsEntity?) {
        // This adapter rejects null directly; nullSafe() must be applied to accept it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value
        var _writer = writer
        _writer.beginObject()
        _writer.name("id")
        nullableIntAdapter.toJson(_writer, value_.id)
        _writer.name("full_name")
        nullableStringAdapter.toJson(_writer, value_.full_name)
        _writer.name("position")
        nullableStringAdapter.toJson(_writer, value_.position)
        _writer.name("image")
        nullableStringAdapter.toJson(_writer, value_.image)
        _writer.endObject()
    }
}
