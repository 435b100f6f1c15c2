/*
 * Reads and writes DownloadPayrollResponse with Moshi, where data is required and success is
 * optional. fromJson reports a null data value and an absent data key as separate messages. It
 * throws them together as one JsonDataException only after the object has been fully read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

class DownloadPayrollResponseJsonAdapter(moshi: Moshi): JsonAdapter<DownloadPayrollResponse>() {
    private val options = JsonReader.Options.of("data", "success")
    private val downloadPayrollDataAdapter = moshi.adapter<DownloadPayrollData>(DownloadPayrollData::class.java, setOf(), "data")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, setOf(), "success")

    override fun fromJson(reader: JsonReader): DownloadPayrollResponse {
        var data_: DownloadPayrollData? = null
        var success: Boolean? = null
        var errors = emptySet<String>()
        // Set when data was present but null, so the check after the loop adds no second,
        // missing-property message for the same key.
        var dataWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = downloadPayrollDataAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataWasNull = true
                    } else {
                        data_ = value
                    }
                }
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data_ == null && !dataWasNull) errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        // data_ cannot be null here, because each path that leaves it null adds an error and the
        // line above then throws.
        return DownloadPayrollResponse(data_!!, success)
    }

    override fun toJson(writer: JsonWriter, value: DownloadPayrollResponse?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        downloadPayrollDataAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadPayrollResponse)"
}
