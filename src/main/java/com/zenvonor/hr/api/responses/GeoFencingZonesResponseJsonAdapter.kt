/*
 * Reads and writes GeoFencingZonesResponse as a JSON object with a required "data" object and an
 * optional "success" boolean. The nested object is handed to the Moshi adapter for
 * GeoFencingZonesData. Problems with "data" are gathered into one set of messages, and a single
 * JsonDataException carrying all of them is thrown after the whole object has been read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class GeoFencingZonesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeoFencingZonesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
    private val geoFencingZonesDataAdapter: JsonAdapter<GeoFencingZonesData> =
        moshi.adapter(GeoFencingZonesData::class.java, emptySet(), "data")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun fromJson(reader: JsonReader): GeoFencingZonesResponse {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var data: GeoFencingZonesData? = null
        var success: Boolean? = null
        // Marks an explicit null so that the missing-property check after the loop does not report
        // the same key a second time.
        var dataWasNull = 0
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) continue
                    // An absent "success" and an explicit null both leave the value null, which
                    // the response type accepts.
                    success = nullableBooleanAdapter.fromJson(reader)
                } else {
                    val parsedData = geoFencingZonesDataAdapter.fromJson(reader)
                    if (parsedData == null) {
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataWasNull = 1
                    } else {
                        data = parsedData
                    }
                }
            } else {
                // Unknown keys are skipped with their values, so only "data" and "success" affect
                // the result.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Example: {"success":true} never sets data or the flag, so a missing-property error is
        // added; {"data":null} sets the flag, so only the null error from the loop remains.
        if (data == null && dataWasNull == 0) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GeoFencingZonesResponse(data = data!!, success = success)
    }

    override fun toJson(writer: JsonWriter, value: GeoFencingZonesResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, in the order data then success, whatever their values.
        writer.beginObject()
        writer.name("data")
        geoFencingZonesDataAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeoFencingZonesResponse)"
    }
}
