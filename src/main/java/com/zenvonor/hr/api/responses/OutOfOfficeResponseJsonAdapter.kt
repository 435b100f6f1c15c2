/*
 * Converts the envelope object with data and success keys to and from OutOfOfficeResponse. Reading
 * matches each name against a two-entry option table whose positions are the when branches. It
 * hands data to the entity adapter and success to a primitive boolean adapter, then throws all
 * collected problems as one JsonDataException after the object ends. Only success is required;
 * data may be absent or null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class OutOfOfficeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OutOfOfficeResponse>() {
    private val options = JsonReader.Options.of("data", "success")

    private val nullableOutOfOfficeEntityAdapter = moshi.adapter<OutOfOfficeEntity?>(OutOfOfficeEntity::class.java, emptySet(), "data")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(OutOfOfficeResponse)"

    override fun fromJson(reader: JsonReader): OutOfOfficeResponse {
        // Problems are collected and reported together once the object has been read
        var errors: Set<String> = emptySet()
        var data: OutOfOfficeEntity? = null
        var success: Boolean? = null

        reader.beginObject()
        var successSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No null or missing check here: an absent key leaves data null, a JSON null
                    // stores null, and with a repeated key the last value wins.
                    data = nullableOutOfOfficeEntityAdapter.fromJson(reader)

                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        // If a null follows an earlier true, success keeps the true, but the
                        // recorded error still makes the read throw.
                        successSet = true
                    } else {
                        success = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        if ((success == null) and !successSet) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! on success relies on the checks above having recorded an error whenever success
        // stayed null.
        return OutOfOfficeResponse(
            data = data,
            success = success!!
        )
    }

    override fun toJson(writer: JsonWriter, value: OutOfOfficeResponse?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        nullableOutOfOfficeEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
