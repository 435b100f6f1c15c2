/*
 * Converts between WorkdaysResponse and a JSON object with "data" and "success" keys. The nested
 * object is handled by the adapter Moshi resolves for WorkdaysDataEntity. fromJson fills nullable
 * locals while scanning the keys, records a message for each null or absent field, and throws them
 * all together; toJson writes data, then success.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class WorkdaysResponseJsonAdapter(
    moshi: Moshi

): JsonAdapter<WorkdaysResponse>() {
    /**
     * Index 0 is "data" and index 1 is "success", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
    private val workdaysDataEntityAdapter: JsonAdapter<WorkdaysDataEntity> = moshi.adapter(WorkdaysDataEntity::class.java,
        emptySet(), "data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")


    override fun fromJson(reader: JsonReader): WorkdaysResponse? {
        // Every unexpected null and missing property is collected before failing.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var data_: WorkdaysDataEntity? = null
        var success: Boolean? = null
        var dataSetToNull = false
        var successSetToNull = false
        while (reader.hasNext()) {
            // Unrecognised keys give -1 and are skipped with their values, so extra fields do no
            // harm.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested adapter reads the whole data value and leaves the reader at the
                    // next key.
                    val value = workdaysDataEntityAdapter.fromJson(reader)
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
        // A data key sent as null has already produced an unexpected-null message, so the flag
        // keeps it from also counting as missing.
        if (!dataSetToNull && data_ == null) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        if (success == null && !successSetToNull) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (errors.size != 0) {
            // For {"success": true} this throws with one message, for the missing data.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both assertions hold, because the error set is empty only when data_ and success were
        // both assigned.
        return WorkdaysResponse(data_!!, success!!)
    }

    override fun toJson(writer: JsonWriter, value: WorkdaysResponse?) {
        if (value == null) {
            // Null values are rejected; wrap the adapter with nullSafe() to allow them.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            workdaysDataEntityAdapter.toJson(writer, value.data)
            writer.name("success")
            booleanAdapter.toJson(writer, value.success)
            writer.endObject()
        }
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkdaysResponse)"
    }
}
