/*
 * Parses and writes DocumentUpdateStatusResponse, the envelope {"data": {...}, "success": ...},
 * with Moshi. "data" is required and non-null: it is read through the nested entity adapter, and a
 * null or absent value is recorded in an error set. That set is thrown as one JsonDataException
 * once the object closes. "success" is optional, so it is simply copied and may stay null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUpdateStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentUpdateStatusResponse>() {
    /**
     * The order of names matters: selectName returns 0 for "data" and 1 for "success", which
     * matches the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val documentUpdateStatusEntityAdapter:
            JsonAdapter<DocumentUpdateStatusEntity> = moshi.adapter(DocumentUpdateStatusEntity::class.java, emptySet(),
            "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "success")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentUpdateStatusResponse)"

    override fun fromJson(reader: JsonReader): DocumentUpdateStatusResponse {
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        var data: DocumentUpdateStatusEntity? = null
        var dataNull = false
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = documentUpdateStatusEntityAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("data_", "data",
                                reader)
                        dataNull = true
                    } else {
                        data = value
                    }
                }
                // No null tracking is needed for "success": an absent value and an explicit null
                // both leave it null, which the constructor accepts.
                1 -> success = nullableBooleanAdapter.fromJson(reader)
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
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = DocumentUpdateStatusResponse(
                data = data!!,
                success = success
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DocumentUpdateStatusResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        documentUpdateStatusEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        // A null success is written as a JSON null; with Moshi's default writer settings, which do
        // not serialize nulls, the "success" name is dropped along with it.
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
