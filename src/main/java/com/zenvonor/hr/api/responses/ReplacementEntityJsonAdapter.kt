/*
 * Reads and writes a ReplacementEntity as a JSON object with three required string keys,
 * full_name, id and image, all decoded through one shared String adapter. fromJson walks the
 * object once, matching each key against the options table, and records problems in an error set
 * instead of throwing at once. After the object closes, keys never seen are checked as missing,
 * and a non-empty set ends in a single JsonDataException. toJson writes the same three keys back
 * in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class ReplacementEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplacementEntity>() {
    /**
     * The key order here fixes the indexes selectName returns: 0 for full_name, 1 for id, 2 for
     * image, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "id", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "full_name")

    override fun fromJson(reader: JsonReader): ReplacementEntity? {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var full_name: String? = null
        var id: String? = null
        var image: String? = null
        // Set when a property was present but null, so it is not reported as missing too.
        var fullNameWasNull = false
        var idWasNull = false
        var imageWasNull = false
        // A key seen twice keeps the last non-null value it carried; for example
        // {"id":"7","id":"9"} ends with id = "9".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        full_name = _value
                    } else {
                        errors = BuilderUtils.unexpectedNull("full_name", "full_name",
                                reader, errors)
                        fullNameWasNull = true
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        id = _value
                    } else {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader,
                                errors)
                        idWasNull = true
                    }
                }
                2 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value != null) {
                        image = _value
                    } else {
                        errors = BuilderUtils.unexpectedNull("image", "image", reader,
                                errors)
                        imageWasNull = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!fullNameWasNull && full_name == null) {
            errors = BuilderUtils.missingProperty("full_name", "full_name", reader,
                    errors)
        }
        if (!idWasNull && id == null) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (image == null && !imageWasNull) {
            errors = BuilderUtils.missingProperty("image", "image", reader, errors)
        }
        // Problems from the whole object end up in one exception, with entries joined by newlines,
        // so input with id null and image absent yields one exception covering both checks rather
        // than failing at the first.
        if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
        return ReplacementEntity(
            full_name!!,
            id!!,
            image!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ReplacementEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order full_name, id, image, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, value.full_name)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReplacementEntity)"
}
