/*
 * Converts the top-level response wrapper between JSON and MeetingDetailResponse; its "success"
 * flag and "data" object are both mandatory. fromJson accepts the two keys in any order, skips any
 * other key, and gathers null and missing-key errors into one JsonDataException. The nested Data
 * value is delegated to an adapter obtained from the supplied Moshi. toJson writes both keys back
 * in the order of options.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingDetailResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeetingDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    /**
     * Looks up the primitive boolean type, matching the non-null success property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "success")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(MeetingDetailResponse)"

    override fun fromJson(reader: JsonReader): MeetingDetailResponse? {
        var success: Boolean? = null
        var data: Data? = null
        var `_errorDetails`: Set<String> = emptySet()
        // These flags stop a key that arrived as null from being reported a second time as missing
        // after the loop.
        var successWasNull = false
        var dataWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val _value = this.booleanAdapter.fromJson(reader)
                    if (_value == null) {
                        successWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("success", "success",
                                reader, `_errorDetails`)
                    } else success = _value
                }
                1 -> {
                    val _value = dataAdapter.fromJson(reader)
                    if (_value == null) {
                        dataWasNull = true
                        `_errorDetails` = BuilderUtils.unexpectedNull("data_", "data", reader,
                                `_errorDetails`)
                    } else data = _value
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!successWasNull && success == null) {
            `_errorDetails` = BuilderUtils.missingProperty("success", "success", reader, `_errorDetails`)
        }

        if (!dataWasNull && data == null) {
            `_errorDetails` = BuilderUtils.missingProperty("data_", "data", reader, `_errorDetails`)
        }

        // When both keys fail, for example success is null and data is absent, both entries end up
        // in one exception message, one per line.
        if (`_errorDetails`.isNotEmpty()) {
            throw JsonDataException(`_errorDetails`.joinToString("\n"))
        }
        // The !! assertions rely on the check above having thrown whenever either value is still
        // null.
        return MeetingDetailResponse(
            success = success!!,
            data = data!!
        )
    }

    override fun toJson(writer: JsonWriter, value: MeetingDetailResponse?) {
        // A null wrapper is rejected here; only a nullSafe() wrapper around this adapter can write
        // one.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
