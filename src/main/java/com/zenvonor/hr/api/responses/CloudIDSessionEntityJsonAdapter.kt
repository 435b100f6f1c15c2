/*
 * Converts CloudIDSessionEntity to and from a JSON object with one required string key, url,
 * ignoring any other keys. A missing or null url is recorded as an error message and reported
 * through JsonDataException once the whole object has been read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * JSON adapter for [CloudIDSessionEntity].
 */
class CloudIDSessionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CloudIDSessionEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(CloudIDSessionEntity)"

    override fun fromJson(reader: JsonReader): CloudIDSessionEntity {
        var errors = emptySet<String>()
        reader.beginObject()
        var url: String? = null
        // Set when url was sent as JSON null, so the missing-property check below does not add a
        // second message for it.
        var urlNull = 0
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
                        urlNull = 1
                    } else {
                        url = value
                    }
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Reached only when url never appeared: url is still null and no null value was seen.
        if(url == null && urlNull == 0) {
            errors = BuilderUtils.missingProperty("url", "url", reader, errors)
        }
        // With no errors, url was assigned a non-null string, so url!! cannot throw.
        return if (errors.size == 0) {
            CloudIDSessionEntity(url!!)
        } else {
            throw JsonDataException(errors.joinToString("\n"))
        }
    }

    /**
     * Throws for a null value instead of writing JSON null; callers that need a null written must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, cloudIDSessionEntity: CloudIDSessionEntity?) {
        if (cloudIDSessionEntity == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, cloudIDSessionEntity.url)
        writer.endObject()
    }
}
