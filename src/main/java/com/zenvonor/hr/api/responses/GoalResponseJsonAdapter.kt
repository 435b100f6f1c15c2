/*
 * Reads and writes the response envelope around a goal with Moshi. fromJson requires a non-null
 * data object and passes its contents to the GoalDataEntity adapter, while success is optional. A
 * missing or null data key ends in a JsonDataException, thrown only after the whole object has
 * been read.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GoalResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GoalResponse>() {
    /**
     * selectName returns 0 for data and 1 for success, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
    private val goalDataEntityAdapter: JsonAdapter<GoalDataEntity> =
        moshi.adapter(
            GoalDataEntity::class.java, emptySet(),
            "data"
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "success"
        )

    override fun fromJson(reader: JsonReader): GoalResponse {
        var data: GoalDataEntity? = null
        var success: Boolean? = null
        reader.beginObject()
        var errors: Set<String> = emptySet()
        // Set when data was present but null, so the missing-property check below skips it and the
        // key is reported only once.
        var dataUnexpectedNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = goalDataEntityAdapter.fromJson(reader)
                    if (data == null) {
                        // Passes data_ as the property name and data as the JSON name, the same
                        // pair used for the missing-property report below.
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataUnexpectedNull = true
                    }
                }
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"success": true} never sets data, so it is reported missing here and the throw
        // below fires; {"data": null} was already handled in the loop.
        if (data == null && !dataUnexpectedNull) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GoalResponse(
            data = data!!,
            success = success
        )
    }

    /**
     * Null values are refused; data and success are always written, data first.
     */
    override fun toJson(writer: JsonWriter, value: GoalResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        goalDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoalResponse)"
}
