/*
 * Turns JSON objects into RightToWorkResponse and back. fromJson reads the "data" and "success"
 * keys in any order and skips any other key. It collects problems with "data" into a set and
 * throws them as one exception once the object is closed. A bit mask records whether "success"
 * appeared, so the result uses either the read value or the constructor default. toJson always
 * writes both keys, including "success" when it is null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException

public class RightToWorkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RightToWorkResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val rightToWorkDataAdapter: JsonAdapter<RightToWorkData> =
        moshi.adapter(RightToWorkData::class.java, emptySet(), "data")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    public override fun fromJson(reader: JsonReader): RightToWorkResponse? {
        var data: RightToWorkData? = null
        var dataWasNull = false
        var success: Boolean? = null
        // Starts with all bits set, and reading "success" clears bit 0x2. That gives -1 or -3
        // (-0x3) as the only possible values.
        var mask: Int = -1
        // Problems are collected while reading and reported together at the end.
        var missingProperty: Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for a name not listed
            // there, which is then skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = rightToWorkDataAdapter.fromJson(reader)
                    if (value == null) {
                        // A JSON null for "data" is recorded here and flagged, so the absence
                        // check after the loop does not add a second entry.
                        missingProperty = BuilderUtils.unexpectedNull("data_", "data", reader, missingProperty)
                        dataWasNull = true
                    } else {
                        data = value
                    }
                }

                1 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // This covers a "data" key that never appeared at all.
        if (data == null && !dataWasNull) {
            missingProperty = BuilderUtils.missingProperty("data_", "data", reader, missingProperty)
        }
        if (missingProperty.size != 0) {
            throw JsonDataException(missingProperty.joinToString("\n"))
        }
        // For example, {"data":{…}} leaves the mask at -1, so the second branch runs and success
        // keeps its default of null.
        return if (mask == -0x3) {
            // This is only reached when "data" was read as non-null, because an absent or null
            // "data" has already thrown.
            RightToWorkResponse(data = data!!, success = success)
        } else {
            RightToWorkResponse(data = data!!)
        }
    }

    public override fun toJson(writer: JsonWriter, value: RightToWorkResponse?): Unit {
        if (value == null) {
            // Null is rejected rather than written, so callers that need to write null must wrap
            // the adapter with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        rightToWorkDataAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(${"RightToWorkResponse"})"
}
