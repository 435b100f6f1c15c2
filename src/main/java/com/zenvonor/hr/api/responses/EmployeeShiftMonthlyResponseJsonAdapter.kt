/*
 * Parses EmployeeShiftMonthlyResponse, where "data" is required and "success" is optional.
 * Problems are collected first and then built into the result. A null or absent "data" ends in a
 * JsonDataException once the whole object has been consumed, and unknown keys are skipped. toJson
 * writes "data" and then "success".
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

class EmployeeShiftMonthlyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeShiftMonthlyResponse>() {
    /**
     * Option indexes drive the when below: 0 is "data", 1 is "success" and -1 is anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val employeeShiftMonthlyDataEntityAdapter:
            JsonAdapter<EmployeeShiftMonthlyDataEntity> =
        moshi.adapter(EmployeeShiftMonthlyDataEntity::class.java, emptySet(), "data")

    private val nullableBooleanAdapter:
            JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun toString(): String = "GeneratedJsonAdapter(EmployeeShiftMonthlyResponse)"

    override fun fromJson(reader: JsonReader): EmployeeShiftMonthlyResponse {
        // Problems are collected and reported together after the whole object is read.
        var errors: Set<String> = emptySet()
        var data: EmployeeShiftMonthlyDataEntity? = null
        // Tells an explicit {"data":null} apart from a missing key, so that only the
        // unexpected-null error is recorded for it.
        var dataSetToNull = false
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = employeeShiftMonthlyDataEntityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
                        dataSetToNull = true
                    } else {
                        data = value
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
        // Reached only when "data" never appeared, as in {"success":true}, which adds a
        // missing-property error.
        if (data == null && !dataSetToNull) {
            errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            // When there are several errors, their messages are joined one per line into a single
            // exception.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Errors are empty here only if data was set to a non-null value, so the non-null
        // assertion on data holds.
        return EmployeeShiftMonthlyResponse(
            data = data!!,
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeShiftMonthlyResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        employeeShiftMonthlyDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
