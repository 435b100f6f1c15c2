/*
 * Converts between a JSON object with "name" and "id" keys and TeamsItemEntity. fromJson reads
 * keys in any order, matches them by position in options, sends each value through a String or Int
 * adapter taken from the shared Moshi instance, and skips keys it does not know. Null values and
 * absent keys are both collected into one error set, which is thrown as a single JsonDataException
 * listing every problem; toJson always writes both keys.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

internal class TeamsItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeamsItemEntity>() {

    /**
     * selectName returns 0 for "name" and 1 for "id", matching the branches in fromJson, so the
     * order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    override fun fromJson(reader: JsonReader): TeamsItemEntity {
        // Errors are collected and reported together once the object is read.
        var errors: Set<String> = emptySet()
        var name: String? = null
        // Each _set flag marks that its key was seen, even with a null value, so a null is
        // reported once as unexpected rather than also as missing.
        var _set_name = false

        var id: Int? = null
        var _set_id = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
                    } else {
                        name = value
                    }
                    _set_name = true
                }
                1 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                    _set_id = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (name == null && !_set_name) {
            errors = BuilderUtils.missingProperty("name", "name", reader, errors)
        }
        if (id == null && !_set_id) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! assertions rely on the error check above having thrown whenever name or id is
        // still null.
        val _result = TeamsItemEntity(
            name = name!!,
            id = id!!
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TeamsItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TeamsItemEntity"})"
}
