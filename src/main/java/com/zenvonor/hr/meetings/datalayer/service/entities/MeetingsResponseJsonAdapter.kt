/*
 * Converts between JSON objects with keys "success" and "data" and MeetingsResponse values,
 * passing each value to a Moshi adapter obtained once in the constructor. Reading walks the object
 * key by key and records a null value or an absent required key as an error instead of stopping.
 * After the object is closed it throws one JsonDataException holding every error. Writing emits
 * both keys in a fixed order.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingsResponse>() {
    /**
     * The position of each name here is the branch taken by selectName below: 0 is success, 1 is
     * data, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "data"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "success"
    )
    private val meetingsEntityAdapter: JsonAdapter<MeetingsEntity> = moshi.adapter(
        MeetingsEntity::class.java,
        emptySet(), "data"
    )

    @Suppress("LongMethod", "NestedBlockDepth")
    override fun fromJson(reader: JsonReader): MeetingsResponse {
        // Problems are collected and reported together after the whole object was read
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var success: Boolean? = null
        var data: MeetingsEntity? = null
        // These flags stop a key given as explicit null from being reported a second time as
        // missing after the loop.
        var successSetToNull = false
        var dataSetToNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole values, nested objects
                    // included, so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = booleanAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                            successSetToNull = true
                        }

                        else -> success = result
                    }
                }
                1 -> {
                    val result = meetingsEntityAdapter.fromJson(reader)
                    when {
                        result == null -> {
                            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                            dataSetToNull = true
                        }

                        else -> data = result
                    }
                }
            }
        }
        reader.endObject()

        if (!successSetToNull && success == null) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (!dataSetToNull && data == null) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        // Reaching the constructor means both values were read non-null, so the !! below cannot
        // throw; for input with "success": null and no data key, both messages appear in one
        // exception, joined by a newline.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return MeetingsResponse(
            success = success!!, data = data!!
        )
    }

    override fun toJson(writer: JsonWriter, value: MeetingsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        meetingsEntityAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MeetingsResponse)"
}
