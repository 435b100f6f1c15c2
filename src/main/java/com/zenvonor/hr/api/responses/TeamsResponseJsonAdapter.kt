/*
 * Reads and writes the response envelope, which holds a "data" object and a "success" boolean, as
 * TeamsResponse. The "data" value is handed to the TeamsEntity adapter obtained from Moshi, so
 * parsing nests down to the team list and each item, and an exception thrown by a nested adapter
 * passes out of fromJson, since nothing here catches it. At this level, null or absent "data" and
 * "success" values are collected together and thrown as one JsonDataException once the object has
 * been fully read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

internal class TeamsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamsResponse>() {

    /**
     * Index 0 maps to "data" and index 1 to "success" in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val teamsEntityAdapter: JsonAdapter<TeamsEntity> =
        moshi.adapter(TeamsEntity::class.java, emptySet(), "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "success")

    override fun fromJson(reader: JsonReader): TeamsResponse {
        // Errors are collected and reported together once the object is read.
        var errors: Set<String> = emptySet()
        // In both error calls, data_ is passed to BuilderUtils as the first name argument and
        // "data" as the second.
        var data_: TeamsEntity? = null
        var _set_data_ = false

        // success is Boolean? rather than Boolean so that null can mean not yet read; a JSON false
        // is a valid value and still sets it.
        var success: Boolean? = null
        var _set_success = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = teamsEntityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                    } else {
                        data_ = value
                    }
                    _set_data_ = true
                }
                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                    } else {
                        success = value
                    }
                    _set_success = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (data_ == null && !_set_data_) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (success == null && !_set_success) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        val _result = TeamsResponse(
            data = data_!!,
            success = success!!
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        teamsEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TeamsResponse"})"
}
