package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

/**
 * Requires both success and data. A false success is accepted; only a missing or null value fails.
 */
class SessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.a("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.b(Boolean::class.javaPrimitiveType!!,
            emptySet(), "success")

    private val sessionEntityAdapter: JsonAdapter<SessionEntity?> = moshi.b(SessionEntity::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): SessionResponse? {
        var errors = emptySet<String>()
        var success: Boolean? = null
        var sessionEntity: SessionEntity? = null
        var successWasNull = false
        var dataWasNull = false

        reader.f()
        while (reader.t()) {
            // Branch 0 reads success and branch 1 reads data, in the order the names are given to
            // options.
            when (reader.V(this.options)) {
                -1 -> {
                    reader.X()
                    reader.Y()
                }
                0 -> {
                    val successValue = this.booleanAdapter.fromJson(reader)
                    if (successValue == null) {
                        errors = BuilderUtils.D("success", "success", reader, errors)
                        successWasNull = true
                    } else {
                        success = successValue
                    }
                }
                1 -> {
                    val dataValue = this.sessionEntityAdapter.fromJson(reader)
                    if (dataValue == null) {
                        // The first argument here is data_, unlike the key data. The other fields
                        // pass the key twice.
                        errors = BuilderUtils.D("data_", "data", reader, errors)
                        dataWasNull = true
                    } else {
                        sessionEntity = dataValue
                    }
                }
            }
        }
        reader.h()
        // A missing value is only reported when no explicit null was reported already
        if (!successWasNull && success == null) {
            errors = BuilderUtils.n("success", "success", reader, errors)
        }
        if (sessionEntity == null && !dataWasNull) {
            errors = BuilderUtils.n("data_", "data", reader, errors)
        }

        var collectedErrors: Set<String> = errors
        // Errors from success and data are reported together in one exception, one per line.
        if (!collectedErrors.isEmpty()) throw JsonDataException(collectedErrors.joinToString("\n"))

        return SessionResponse(success!!, sessionEntity!!)
    }

    override fun toJson(writer: JsonWriter, value: SessionResponse?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.f()
        writer.v("success")
        this.booleanAdapter.toJson(writer, value.success)
        writer.v("data")
        this.sessionEntityAdapter.toJson(writer, value.data)
        writer.p()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionResponse)"

}
