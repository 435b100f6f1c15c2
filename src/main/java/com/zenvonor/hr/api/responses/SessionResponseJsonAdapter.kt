/*
 * Reads and writes SessionResponse as a JSON object with the keys success and data through Moshi.
 * fromJson delegates data to the SessionEntity adapter, records explicit nulls for both keys, and
 * after the object closes adds missing-key errors; any error ends in one JsonDataException. toJson
 * writes success then data and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

class SessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(), "success")

    /**
     * The nested object is read by whatever adapter Moshi resolves for SessionEntity, so its own
     * rules apply inside data.
     */
    private val sessionEntityAdapter: JsonAdapter<SessionEntity?> = moshi.adapter(SessionEntity::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): SessionResponse? {
        var errors = emptySet<String>()
        var success: Boolean? = null
        var sessionEntity: SessionEntity? = null
        var successWasNull = false
        var dataWasNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val successValue = this.booleanAdapter.fromJson(reader)
                    if (successValue == null) {
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        successWasNull = true
                    } else {
                        success = successValue
                    }
                }
                1 -> {
                    val dataValue = this.sessionEntityAdapter.fromJson(reader)
                    if (dataValue == null) {
                        // Error reports for this key pass "data_" as the first argument while the
                        // JSON name stays "data".
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataWasNull = true
                    } else {
                        sessionEntity = dataValue
                    }
                }
            }
        }
        reader.endObject()
        // A missing value is only reported when no explicit null was reported already
        if (!successWasNull && success == null) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        // A data value of null was already reported above, so it is not reported a second time as
        // missing.
        if (sessionEntity == null && !dataWasNull) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }

        var collectedErrors: Set<String> = errors
        if (!collectedErrors.isEmpty()) throw JsonDataException(collectedErrors.joinToString("\n"))

        // Both !! operators are safe here, since an empty error set means success and data were
        // each read as non-null.
        return SessionResponse(success!!, sessionEntity!!)
    }

    override fun toJson(writer: JsonWriter, value: SessionResponse?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value.success)
        writer.name("data")
        this.sessionEntityAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionResponse)"

}
