/*
 * Converts between JSON {"status": {...}} and DocumentUpdateStatusEntity with Moshi. The nested
 * object is handed to the adapter Moshi returns for DocumentUpdateCodesEntity, so any error inside
 * it surfaces from that call. This adapter records a null or absent "status" in an error set and
 * throws those errors together after the object is closed. toJson writes the one field by
 * delegating to the same nested adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUpdateStatusEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentUpdateStatusEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Resolved once when this adapter is built and reused for every read and write, so fromJson
     * and toJson always go through the same nested adapter.
     */
    private val documentUpdateCodesEntityAdapter:
            JsonAdapter<DocumentUpdateCodesEntity> =
            moshi.adapter(DocumentUpdateCodesEntity::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentUpdateStatusEntity)"

    override fun fromJson(reader: JsonReader): DocumentUpdateStatusEntity {
        // Problems are collected so that all of them are reported together.
        var errors: Set<Throwable> = emptySet()
        var status: DocumentUpdateCodesEntity? = null
        var statusNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = documentUpdateCodesEntityAdapter.fromJson(reader)
                    if (value==null) {
                        errors = errors + Util.unexpectedNull("status",
                                "status", reader)
                        statusNull = true
                    } else {
                        status = value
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
        // A missing property is reported only when no null was seen, so {"status": null} gives one
        // unexpectedNull error and {} gives one missingProperty error, never both.
        if (status == null && !statusNull) {
            errors = errors + Util.missingProperty("status",
                    "status", reader)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // status cannot be null here, because every path that leaves it null added an error and
        // the throw above ended the call.
        var result = DocumentUpdateStatusEntity(
                status = status!!
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: DocumentUpdateStatusEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        documentUpdateCodesEntityAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
