/*
 * Converts SettingsRequest to and from a JSON object whose one required key is time_zone. fromJson
 * gathers problems in errors rather than failing at once. If any problem was found, it throws a
 * single JsonDataException whose message joins the errors with newlines.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class SettingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsRequest>() {
    private val options = JsonReader.Options.of("time_zone")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "time_zone")

    override fun fromJson(reader: JsonReader): SettingsRequest {
        var errors: Set<String> = emptySet()
        var time_zone: String? = null
        // Cleared once an explicit null was read, so that it is reported as unexpected rather than missing.
        var missing_time_zone = true
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    time_zone = stringAdapter.fromJson(reader)
                    // A later duplicate key overwrites time_zone, but an error recorded earlier
                    // stays. So null followed by "UTC" still throws, and "UTC" followed by null
                    // throws as well.
                    if (time_zone == null) {
                        errors = BuilderUtils.unexpectedNull("time_zone", "time_zone", reader, errors)
                        missing_time_zone = false
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when the key never appeared, because an explicit null has already cleared
        // the flag.
        if (time_zone == null && missing_time_zone) {
            errors = BuilderUtils.missingProperty("time_zone", "time_zone", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! relies on each way time_zone can be null having put an entry in errors, which
        // throws before this point.
        return SettingsRequest(
            time_zone = time_zone!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: SettingsRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.time_zone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingsRequest)"

}
