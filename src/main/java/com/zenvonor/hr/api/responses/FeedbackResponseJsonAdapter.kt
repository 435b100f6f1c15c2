/*
 * Reads and writes FeedbackResponse as a JSON object with the keys data and success. The nested
 * data object is handled by whatever adapter moshi supplies for FeedbackDataResponse. Both keys
 * are required and non-null. Each missing or null key adds one message to an error set, which is
 * thrown as a single JsonDataException once the whole object has been read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.collections.emptySet

class FeedbackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val feedbackDataResponseAdapter: JsonAdapter<FeedbackDataResponse> =
        moshi.adapter(FeedbackDataResponse::class.java, emptySet<Annotation>(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "success")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FeedbackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackResponse {
        var errors: Set<String> = emptySet()
        var data: FeedbackDataResponse? = null
        var success: Boolean? = null

        // Set when a property was present but null, so it is not also reported as missing.
        var dataNull = false
        var successNull = false

        reader.beginObject()
        // No bit mask is kept because neither property has a default; presence is told by a
        // non-null value or by the matching null flag.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = feedbackDataResponseAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataNull = true
                    } else {
                        data = value
                    }
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        successNull = true
                    } else {
                        success = value
                    }
                }
                -1 -> {
                    // Unknown name, Skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"success":true} leaves data null and dataNull false, so a missing-property
        // message is added; an explicit "data":null was already reported above and is skipped
        // here.
        if (!dataNull && data == null) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }

        if (success == null && !successNull) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }

        // A body missing both keys produces two messages, joined by a newline into one exception.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both casts succeed because reaching this line means both values were read as non-null.
        return FeedbackResponse(
            data = data as FeedbackDataResponse,
            success = success as Boolean)
    }

    override fun toJson(writer: JsonWriter, value: FeedbackResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested object is written by the same delegate adapter, so its layout is decided
        // there.
        feedbackDataResponseAdapter.toJson(writer, value.data)

        writer.name("success")
        booleanAdapter.toJson(writer, value.success)

        writer.endObject()
    }
}
