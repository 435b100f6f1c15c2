/*
 * Reads and writes FeedbackDataResponse as a JSON object with the keys duration and complete.
 * fromJson collects problems in an error set instead of stopping at the first one. complete must
 * be present and non-null, while duration may be null or absent. Unknown keys are skipped. After
 * the object is closed, all errors are thrown together as one JsonDataException.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.collections.emptySet

class FeedbackDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("duration", "complete")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "duration")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet<Annotation>(), "complete")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedbackDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackDataResponse {
        var errors: Set<String> = emptySet()
        var duration: Long? = null
        var complete: Boolean? = null

        // Set when "complete" was present but null, so it is not also reported as missing.
        var completeNull = false

        reader.beginObject()
        // Only bit 0 is used, cleared when duration appears; complete has no default, so its
        // presence is checked through its value and completeNull instead.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    // A null result is recorded as an error rather than thrown, so the remaining
                    // keys are still read.
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("complete", "complete", reader, errors)
                        completeNull = true
                    } else {
                        complete = value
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

        // Runs after endObject so a key anywhere in the object counts; a present-but-null complete
        // already has its error and is not reported twice.
        if (complete == null && !completeNull) {
            errors = BuilderUtils.missingProperty("complete", "complete", reader, errors)
        }

        // Messages are joined with newlines, so a body that is missing complete yields a
        // single-line message.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // If duration appeared, even as null, mask0 is 0xfffffffe and the read value is passed;
        // otherwise the constructor default applies. The cast of complete succeeds because a null
        // complete was thrown above.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")

            FeedbackDataResponse(
                    duration = duration,
                    complete = complete as Boolean)
        } else {
            FeedbackDataResponse(
                    complete = complete as Boolean)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackDataResponse?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value.duration)

        writer.name("complete")
        booleanAdapter.toJson(writer, value.complete)

        writer.endObject()
    }
}
