/*
 * Reads and writes GenericResponse, whose success key is required and must not be null. fromJson
 * records problems in the errors set instead of stopping at the first one. After endObject it
 * throws a single JsonDataException that lists them all. A null success and a missing success are
 * logged through different BuilderUtils calls. toJson writes the single key through the primitive
 * Boolean adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

@Suppress(
    "DEPRECATION", "unused", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier",
    "PrivatePropertyName"
)
public class GenericResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenericResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "success")

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(").append("GenericResponse").append(')')
        return sb.toString()
    }
    public override fun fromJson(reader: JsonReader): GenericResponse {
        // Collects every problem found so they can be reported together
        var errors: Set<String> = emptySet()
        var success: Boolean? = null
        // Marks a key that was present with a null value, so the missing-property check below does
        // not add a second error for it.
        var successWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = booleanAdapter.fromJson(reader)
                    if (result == null) {
                        errors = BuilderUtils.addUnexpectedNull("success", "success", reader, errors)
                        successWasNull = true
                    } else {
                        success = result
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
        // Missing is reported only when the key never appeared. For example, {} adds a
        // missing-property entry, while {"success":null} has already added an unexpected-null
        // entry.
        if (success == null && !successWasNull) {
            errors = BuilderUtils.addMissingProperty("success", "success", reader, errors)
        }
        // Throwing here guarantees success is non-null when the constructor runs. Every path that
        // leaves it null adds an error first, so the !! below cannot fail.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GenericResponse(
            success = success!!
        )
    }

    override fun toJson(writer: JsonWriter, value: GenericResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
