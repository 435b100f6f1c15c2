/*
 * Converts between JSON {"id": ..., "message": ...} and DocumentUploadEntity using Moshi. fromJson
 * reads each known name into a nullable local with a companion flag and skips unknown names. After
 * closing the object it checks both fields in turn, so one malformed object can report several
 * problems, such as a null id and a missing message, in a single JsonDataException. toJson writes
 * id and then message, and throws on a null entity.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUploadEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentUploadEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentUploadEntity)"

    override fun fromJson(reader: JsonReader): DocumentUploadEntity {
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        var id: Int? = null
        // Each ...Null flag tells "present but null" apart from "absent", so a field never gets
        // both an unexpectedNull and a missingProperty error.
        var idNull = false
        var message: String? = null
        var messageNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader)
                        idNull = true
                    } else {
                        id = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("message", "message", reader)
                        messageNull = true
                    } else {
                        message = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown names need both calls: skipName consumes the name and skipValue
                    // consumes whatever value follows, including nested objects or arrays, which
                    // leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null && !idNull) {
            errors = errors + Util.missingProperty("id", "id", reader)
        }
        if (message == null && !messageNull) {
            errors = errors + Util.missingProperty("message",
                    "message", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! assertions hold, because any field still null at this point already produced an
        // error and the throw above stopped the call.
        var result = DocumentUploadEntity(
                id = id!!,
                message = message!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DocumentUploadEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
