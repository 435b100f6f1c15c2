/*
 * Converts OvertimeResponse to and from a JSON object with a Boolean success and an Overtime data
 * object. The nested object goes to the Overtime adapter supplied by Moshi, and no exception it
 * throws is caught here. Both keys are required: nulls and absences are collected and thrown
 * together, while unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

class OvertimeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OvertimeResponse>() {
    /**
     * Index 0 is success and index 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "data"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val overtimeAdapter: JsonAdapter<Overtime> =
        moshi.adapter(Overtime::class.java, emptySet(), "data")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OvertimeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OvertimeResponse {
        var success: Boolean? = null
        var data: Overtime? = null
        // Every problem is collected first and reported together
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // A flag is raised once a null value for its property has been reported
        var success_set = false
        var data_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    if (success == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        success_set = true
                    }
                }
                1 -> {
                    data = overtimeAdapter.fromJson(reader)
                    if (data == null) {
                        // Errors for this field name the property data_, not data, while the JSON
                        // key stays data.
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        data_set = true
                    }
                }
            }
        }
        reader.endObject()
        // A success key that is present but null has already been reported as unexpected null, so
        // only an absent key gets the missing message. For {"success":true} alone, only data_ is
        // reported missing.
        if (!success_set && success == null) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (data == null && !data_set) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both !! rely on an empty error set meaning each value was read as non-null.
        return OvertimeResponse(
            success = success!!,
            data = data!!
        )
    }

    override fun toJson(writer: JsonWriter, value: OvertimeResponse?) {
        // A null response is refused rather than being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        overtimeAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
