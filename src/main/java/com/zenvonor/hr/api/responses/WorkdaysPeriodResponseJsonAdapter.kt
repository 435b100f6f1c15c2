/*
 * Converts between WorkdaysPeriodResponse and a JSON object with "data" and "success" keys, using
 * adapters taken from the Moshi instance passed in. fromJson reads the keys in any order into
 * nullable locals and records a message for each null or absent field. It builds the response only
 * when no message was recorded. toJson writes both keys back, always data first.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class WorkdaysPeriodResponseJsonAdapter(
    moshi: Moshi
): JsonAdapter<WorkdaysPeriodResponse>() {
    /**
     * Index 0 selects "data" and index 1 selects "success"; selectName returns -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
    /**
     * Decoding of each list element is left to whatever adapter Moshi resolves for
     * WorkdaysPeriodEntity.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<WorkdaysPeriodEntity>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, WorkdaysPeriodEntity::class.java),
        emptySet(), "data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    override fun fromJson(reader: JsonReader): WorkdaysPeriodResponse {
        // Every unexpected null and missing property is collected before failing.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var data_: List<WorkdaysPeriodEntity>? = null
        var success: Boolean? = null
        var dataSetToNull = false
        var successSetToNull = false
        while (reader.hasNext()) {
            // When a key repeats, a later non-null value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown key and its value are both skipped, so the reader ends up at the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataSetToNull = true
                    } else {
                        data_ = value
                    }
                }

                1 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        successSetToNull = true
                    } else {
                        success = value
                    }
                }
            }
        }
        reader.endObject()
        // For {"data": null, "success": true} the flag keeps data from being reported again as
        // missing, so only one unexpected-null message is recorded.
        if (!dataSetToNull && data_ == null) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (success == null && !successSetToNull) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (errors.size != 0) {
            // Each message goes on its own line, so {} fails with both missing-property messages
            // at once.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // These assertions cannot fail, because an empty error set means both locals were
        // assigned.
        return WorkdaysPeriodResponse(data_!!, success!!)
    }

    override fun toJson(writer: JsonWriter, value: WorkdaysPeriodResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            listOfNullableEAdapter.toJson(writer, value.data)
            writer.name("success")
            booleanAdapter.toJson(writer, value.success)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkdaysPeriodResponse)"
    }
}
