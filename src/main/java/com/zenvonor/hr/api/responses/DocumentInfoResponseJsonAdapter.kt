/*
 * Parses and writes the document info response envelope: a required data object handled by the
 * DocumentInfoData adapter, and a required success boolean. fromJson records a null or a missing
 * key for either field as its own error. After the object ends it throws one JsonDataException
 * listing every error, or else builds the response. No field has a default, so there is no
 * presence mask. toJson writes data and then success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class DocumentInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val documentInfoDataAdapter: JsonAdapter<DocumentInfoData> = moshi.adapter(
        DocumentInfoData::class.java, emptySet(),
        "data"
    )

    /**
     * Looked up by the primitive boolean class, and because success has no default the key must
     * appear in the JSON.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "success"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DocumentInfoResponse)"

    override fun fromJson(reader: JsonReader): DocumentInfoResponse {
        // Problems are collected and reported together after the whole object is read
        var errors: Set<String> = emptySet()
        var data: DocumentInfoData? = null
        var success: Boolean? = null
        // These flags stop a JSON null from also being reported as a missing property, so each
        // field gets at most one error.
        var dataWasNull = false
        var successWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = documentInfoDataAdapter.fromJson(reader)
                    if (result == null) {
                        // The two names passed here differ (data_ and data), unlike those passed
                        // for success.
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataWasNull = true
                    } else {
                        data = result
                    }
                }
                1 -> {
                    val result = booleanAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        successWasNull = true
                    } else {
                        success = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!dataWasNull && data == null) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (success == null && !successWasNull) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        // Both checks run before this throw, so all problems come out together. Example: an empty
        // object yields two missing-property messages joined by a newline.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Neither !! can fail, since every null path added an error and the method threw above.
        return DocumentInfoResponse(
            data = data!!,
            success = success!!
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentInfoResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        documentInfoDataAdapter.toJson(writer, value.data)

        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.endObject()
    }
}
