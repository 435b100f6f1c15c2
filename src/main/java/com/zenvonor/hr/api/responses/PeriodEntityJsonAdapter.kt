/*
 * Reads and writes PeriodEntity as a JSON object with end_date, start_date and status_code keys
 * through Moshi. fromJson walks the object once, keeping each decoded value and a flag for each
 * key that arrived as null. It then checks for absent keys and throws one JsonDataException
 * listing every problem. toJson writes the three keys back in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class PeriodEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PeriodEntity>() {
    /**
     * Name order here fixes the indexes 0 to 2 matched in fromJson, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("end_date", "start_date",
            "status_code")

    /**
     * One string adapter is shared by both date fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "end_date")

    private val statusCodeEntityAdapter: JsonAdapter<StatusCodeEntity> = moshi.adapter(StatusCodeEntity::class.java, emptySet(), "status_code")

    override fun toString(): String = "GeneratedJsonAdapter(PeriodEntity)"

    override fun fromJson(reader: JsonReader): PeriodEntity {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var end_date: String? = null
        var start_date: String? = null
        var status_code: StatusCodeEntity? = null
        // These flags separate a key sent as null from a key never sent, so a null key is reported
        // once, not again as missing.
        var endDateWasNull = false
        var startDateWasNull = false
        var statusCodeWasNull = false
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their values; a repeated key with a
            // non-null value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val dis0 = stringAdapter.fromJson(reader)
                    if (dis0 != null) {
                        end_date = dis0
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("end_date", "end_date", reader, errors)
                        endDateWasNull = true
                    }
                }
                1 -> {
                    val dis1 = stringAdapter.fromJson(reader)
                    if (dis1 != null) {
                        start_date = dis1
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("start_date", "start_date", reader, errors)
                        startDateWasNull = true
                    }
                }
                2 -> {
                    val dis2 = statusCodeEntityAdapter.fromJson(reader)
                    if (dis2 != null) {
                        status_code = dis2
                    }
                    else {
                        errors = BuilderUtils.unexpectedNull("status_code", "status_code", reader, errors)
                        statusCodeWasNull = true
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"start_date": null} yields three lines, a null error for start_date and
        // missing errors for end_date and status_code.
        if (!endDateWasNull && end_date == null) {
            errors = BuilderUtils.missingProperty("end_date", "end_date", reader, errors)
        }
        if (!startDateWasNull && start_date == null) {
            errors = BuilderUtils.missingProperty("start_date", "start_date", reader, errors)
        }
        if (status_code == null && !statusCodeWasNull) {
            errors = BuilderUtils.missingProperty("status_code", "status_code", reader, errors)
        }
        // All collected problems are reported together, one per line
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when errors is empty, which relies on every null field having added an
        // entry above.
        return PeriodEntity(end_date!!, start_date!!, status_code!!)
    }

    override fun toJson(writer: JsonWriter, value: PeriodEntity?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("end_date")
        stringAdapter.toJson(writer, value.end_date)
        writer.name("start_date")
        stringAdapter.toJson(writer, value.start_date)
        writer.name("status_code")
        statusCodeEntityAdapter.toJson(writer, value.status_code)
        writer.endObject()
    }
}
