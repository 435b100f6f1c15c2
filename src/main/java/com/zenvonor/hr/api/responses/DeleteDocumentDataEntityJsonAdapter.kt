/*
 * Converts a JSON object holding the strings "id" and "message" to DeleteDocumentDataEntity and
 * back, using Moshi. fromJson reads the object's names once, matches each against a prebuilt
 * options table and hands every value to one shared string adapter. It collects problems as it
 * goes instead of stopping at the first. Once the object closes, it adds errors for missing fields
 * and throws a single JsonDataException listing them all. toJson writes both fields in a fixed
 * order and refuses a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteDocumentDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeleteDocumentDataEntity>() {
    /**
     * The index order here must match the branches in fromJson: 0 reads id and 1 reads message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

    /**
     * One non-null string adapter serves both fields; the last argument only names the field for
     * Moshi's messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(DeleteDocumentDataEntity)"

    override fun fromJson(reader: JsonReader): DeleteDocumentDataEntity {
        var _reader = reader
        var id: String? = null
        var message: String? = null
        // Problems are collected and reported together once the object has been read
        var errors: Set<String> = emptySet()
        _reader.beginObject()
        // These flags separate "present but null" from "absent", so a null field is reported once
        // as null and not also as missing.
        var isIdUnexpectedNull = false
        var isMessageUnexpectedNull = false
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> {
                    val it = stringAdapter.fromJson(_reader)
                    if (it == null) {
                        isIdUnexpectedNull = true
                        errors = errors + "Non-null value 'id' was null at ${_reader.path}"
                    } else {
                        id = it
                    }
                }
                1 -> {
                    val it = stringAdapter.fromJson(_reader)
                    if (it == null) {
                        isMessageUnexpectedNull = true
                        errors = errors + "Non-null value 'message' was null at ${_reader.path}"
                    } else {
                        message = it
                    }
                }
                -1 -> {
                    // An unknown name needs both skips, which consume its name and value so the
                    // next hasNext sees the following entry.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"id":null} yields "Non-null value 'id' was null" and "Required value 'message'
        // missing", joined by a newline in one exception.
        if (!isIdUnexpectedNull && id == null) {
            errors = errors + "Required value 'id' missing at ${_reader.path}"
        }
        if (!isMessageUnexpectedNull && message == null) {
            errors = errors + "Required value 'message' missing at ${_reader.path}"
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These !! cannot fail: any null or absent field added an error, and the exception above
        // was thrown.
        val result = DeleteDocumentDataEntity(
            id =
            id!!,
            message = message!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DeleteDocumentDataEntity?) {
        // Callers who need to write null must wrap this adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value
        var _writer = writer
        _writer.beginObject()
        _writer.name("id")
        stringAdapter.toJson(_writer, value_.id)
        _writer.name("message")
        stringAdapter.toJson(_writer, value_.message)
        _writer.endObject()
    }
}
