/*
 * Converts CloudIDResponse to and from a JSON object with a required success Boolean and a
 * required data object. Parsing of data is delegated to the adapter Moshi supplies for
 * CloudIDSessionEntity. fromJson gathers every problem into one set of messages instead of
 * stopping at the first, and throws a single JsonDataException listing them. toJson writes both
 * keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * JSON adapter for [CloudIDResponse].
 */
class CloudIDResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CloudIDResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val cloudIDSessionEntityAdapter: JsonAdapter<CloudIDSessionEntity> = moshi.adapter(CloudIDSessionEntity::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(CloudIDResponse)"

    override fun fromJson(reader: JsonReader): CloudIDResponse {
        var errors = emptySet<String>()
        reader.beginObject()
        var success: Boolean? = null
        var cloudIDSessionEntity: CloudIDSessionEntity? = null
        // These flags separate a key sent as JSON null from a key that never appeared, so each
        // property yields at most one error message.
        var successNull = 0
        var dataNull = 0
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (index) {
                0 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        // The accumulated set is passed in and the returned set replaces it, so
                        // earlier messages are kept.
                        errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                        successNull = 1
                    } else {
                        success = value
                    }
                }
                1 -> {
                    val value = cloudIDSessionEntityAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                        dataNull = 1
                    } else {
                        cloudIDSessionEntity = value
                    }
                }
            }
        }
        reader.endObject()
        // Skipped when successNull is set, since that key has already produced an unexpected-null
        // message.
        if (successNull == 0 && success == null) {
            errors = BuilderUtils.missingProperty("success", "success", reader, errors)
        }
        if (cloudIDSessionEntity == null && dataNull == 0) {
            errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
        }
        // An empty error set means both values were assigned, which is what lets the !! calls
        // below go through. For {"data": null}, an unexpected-null message for data and a
        // missing-property message for success are joined by a newline.
        return if(errors.size == 0) {
            CloudIDResponse(success!!, cloudIDSessionEntity!!)
        } else {
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    override fun toJson(writer: JsonWriter, cloudIDResponse: CloudIDResponse?) {
        if (cloudIDResponse == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, cloudIDResponse.success)
        writer.name("data")
        cloudIDSessionEntityAdapter.toJson(writer, cloudIDResponse.data)
        writer.endObject()
    }
}
