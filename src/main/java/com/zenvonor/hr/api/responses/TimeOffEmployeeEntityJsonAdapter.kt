/*
 * Converts between a JSON object with the string keys "id", "full_name" and "image" and
 * TimeOffEmployeeEntity. All three values go through one String adapter obtained from Moshi, while
 * fromJson tracks each key separately with its own value and seen flag. Unknown keys are skipped,
 * and after the object ends every null or absent key is added to one error set that is thrown as a
 * single JsonDataException; toJson writes the three keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

internal class TimeOffEmployeeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeOffEmployeeEntity>() {

    /**
     * selectName returns 0, 1 or 2 in this order, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image")

    /**
     * This one adapter is shared by all three fields, even though it was requested with "id" as
     * its field name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): TimeOffEmployeeEntity {
        // Errors are collected and reported together once the object is read.
        var errors: Set<String> = emptySet()
        var id: String? = null
        var _set_id = false

        var full_name: String? = null
        // Example: {"id":"7","full_name":null} leaves full_name null with its flag true, which
        // gives an unexpected-null error for full_name and a missing-property error for image, and
        // both are thrown together.
        var _set_full_name = false

        var image: String? = null
        var _set_image = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                    } else {
                        id = value
                    }
                    _set_id = true
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader, errors)
                    } else {
                        full_name = value
                    }
                    _set_full_name = true
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
                    } else {
                        image = value
                    }
                    _set_image = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run after endObject, so keys may arrive in any order; a key seen with a
        // null value is passed over here because its flag is already true.
        if (id == null && !_set_id) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }
        if (full_name == null && !_set_full_name) {
            errors = BuilderUtils.missingProperty("full_name", "full_name", reader, errors)
        }
        if (image == null && !_set_image) {
            errors = BuilderUtils.missingProperty("image", "image", reader, errors)
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! assertions rely on the error check above having thrown whenever a field is still
        // null.
        val _result = TimeOffEmployeeEntity(
            id = id!!,
            full_name = full_name!!,
            image = image!!
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value: TimeOffEmployeeEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.full_name)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TimeOffEmployeeEntity"})"
}
