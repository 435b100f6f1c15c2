/*
 * Converts MiviTorRequestResponse to and from JSON with Moshi. fromJson matches each name against
 * a fixed options table and hands the value to that field's adapter. Null or missing data is
 * gathered into one JsonDataException, and the constructor call depends on whether success
 * appeared. toJson writes both names every time, even when success is null.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonDataException

class MiviTorRequestResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<MiviTorRequestResponse>() {

    /**
     * The order here gives the selectName indexes, so 0 is data and 1 is success in the when
     * below.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("data", "success")

    private val miviTorRequestDataEntityAdapter: com.squareup.moshi.JsonAdapter<MiviTorRequestDataEntity> = moshi.adapter(
        MiviTorRequestDataEntity::class.java, emptySet(), "data"
    )

    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "success"
    )

    override fun fromJson(reader: com.squareup.moshi.JsonReader): MiviTorRequestResponse? {
        var errors: Set<String> = emptySet()
        var dataValue: MiviTorRequestDataEntity? = null
        var successValue: Boolean? = null
        // Set when "data" was present but null, so it is not reported as missing as well
        var dataSeen: Int = 0
        // Bit mask of constructor parameters that keep their default value
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the table return -1, and their values are skipped so the
                    // reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val buffer = miviTorRequestDataEntityAdapter.fromJson(reader)
                    if (buffer == null) {
                        errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
                        dataSeen = 1
                    } else {
                        dataValue = buffer
                    }
                }
                1 -> {
                    successValue = nullableBooleanAdapter.fromJson(reader)
                    // -1 has every bit set; -3 clears bit 1 (value 2), which marks success as
                    // supplied, even when its JSON value is null.
                    mask0 = -3
                }
            }
        }

        reader.endObject()

        // Errors are only thrown after endObject, so a null data and other problems are reported
        // together.
        if (dataValue == null && dataSeen == 0) {
            errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        if (mask0 == -3) {
            // Passes the parsed success only when the name was present; otherwise the constructor
            // default is used.
            return MiviTorRequestResponse(
                data = dataValue!!,
                success = successValue
            )
        }
        return MiviTorRequestResponse(
            data = dataValue!!
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: MiviTorRequestResponse?) {
        // Refuses a null response instead of writing JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        miviTorRequestDataEntityAdapter.toJson(writer, value.data)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MiviTorRequestResponse)"
}
