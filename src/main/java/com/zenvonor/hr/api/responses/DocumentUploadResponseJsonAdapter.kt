/*
 * Reads and writes DocumentUploadResponse, the object {"data": {...}, "success": true|false}, with
 * Moshi. Both names are required and non-null: each branch stores a value or records an
 * unexpectedNull error. After the object closes, any field that was neither seen nor flagged as
 * null adds a missingProperty error. All recorded errors are thrown together as one
 * JsonDataException before the constructor runs with the asserted values, and toJson writes data
 * through the nested entity adapter and then success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentUploadResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val documentUploadEntityAdapter: JsonAdapter<DocumentUploadEntity> =
            moshi.adapter(DocumentUploadEntity::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentUploadResponse)"

    override fun fromJson(reader: JsonReader): DocumentUploadResponse {
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        var data: DocumentUploadEntity? = null
        var dataNull = false
        // Kept as a nullable Boolean even though the property is not, so that "not yet seen" can
        // be told apart from a real false value.
        var success: Boolean? = null
        var successNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = documentUploadEntityAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("data_", "data", reader)
                        dataNull = true
                    } else {
                        data = value
                    }
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("success", "success", reader)
                        successNull = true
                    } else {
                        success = value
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
        if (data == null && !dataNull) {
            errors = errors + Util.missingProperty("data_", "data", reader)
        }
        // Example: {"data": null} leaves data null with dataNull set, and success is never seen,
        // so exactly two errors are thrown: unexpectedNull for data and missingProperty for
        // success.
        if (success == null && !successNull) {
            errors = errors + Util.missingProperty("success",
                    "success", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = DocumentUploadResponse(
                data = data!!,
                success = success!!
        )
        return result
    }

    /**
     * Null is rejected rather than written as JSON null; a caller that needs a null written must
     * wrap this adapter with nullSafe(), as the exception text says.
     */
    override fun toJson(writer: JsonWriter, value: DocumentUploadResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        documentUploadEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
