/*
 * Converts ConsentRequest to and from a JSON object whose single key, purpose_ids, holds a list
 * that is handed to a Moshi adapter for List<String>. Reading skips unknown keys and records an
 * explicit null or a missing purpose_ids as error messages. After the object ends, it throws all
 * of them at once in one JsonDataException, joined by newlines. Writing emits the same single key
 * and refuses a null value.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import com.squareup.moshi.Types

/**
 * @see ConsentRequest
 */
class ConsentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentRequest>() {

    /**
     * selectName returns 0 for purpose_ids and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purpose_ids")
    private val listOfNullableEAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "purpose_ids")

    override fun toString(): String = "GeneratedJsonAdapter(ConsentRequest)"

    override fun fromJson(reader: JsonReader): ConsentRequest? {
        // Errors are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var purpose_ids: List<String>? = null
        var nullablePurpose_idsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    // A JSON null ends up here, and the flag keeps the missing-property check
                    // below from adding a second error for the same key.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("purpose_ids", "purpose_ids", reader).message
                        nullablePurpose_idsSet = true
                    } else {
                        purpose_ids = value
                    }
                }
            }
        }

        reader.endObject()

        // Only a key that never appeared reaches this point, so an empty object like {} produces
        // one missing-property error.
        if (purpose_ids == null && !nullablePurpose_idsSet) {
            errors = errors + Util.missingProperty("purpose_ids", "purpose_ids", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // This line runs only when no errors were collected, which means purpose_ids was assigned
        // by now.
        return ConsentRequest(purpose_ids!!)
    }

    override fun toJson(writer: JsonWriter, value: ConsentRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("purpose_ids")
        listOfNullableEAdapter.toJson(writer, value.purpose_ids)
        writer.endObject()
    }
}
