/*
 * Reads and writes SignableDocumentPreviewResponse with two keys, success and data, both treated
 * as optional. Unlike the inner data adapter, fromJson performs no presence or null checks, so a
 * missing key simply leaves that field null.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SignableDocumentPreviewResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignableDocumentPreviewResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "data"
    )

    /**
     * Uses the boxed Boolean class so a JSON null can be represented as a Kotlin null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableSignableDocumentPreviewDataAdapter:
            JsonAdapter<SignableDocumentPreviewData?> =
        moshi.adapter(SignableDocumentPreviewData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SignableDocumentPreviewResponse {
        var result: SignableDocumentPreviewResponse
        reader.beginObject()

        var success: Boolean? = null
        var data: SignableDocumentPreviewData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = nullableBooleanAdapter.fromJson(reader)
                // Any validation failure inside SignableDocumentPreviewData, such as a missing
                // pages_structure, propagates from here as a JsonDataException.
                1 -> data = nullableSignableDocumentPreviewDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built unconditionally; an empty object {} produces a response with both fields null,
        // whose map() then returns an empty list.
        result = SignableDocumentPreviewResponse(
            success = success,
            data = data
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: SignableDocumentPreviewResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, in the order options lists them.
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)

        writer.name("data")
        nullableSignableDocumentPreviewDataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SignableDocumentPreviewResponse)"
    }
}
