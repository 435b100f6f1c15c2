/*
 * Converts between JSON and EmployeeImageEntity, which requires a non-null image string. fromJson
 * collects null or missing-field entries in a set and throws one JsonDataException after the
 * object is closed. Unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeeImageEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeImageEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): EmployeeImageEntity {
        var image: String? = null
        var set0 = emptySet<String>()
        // This is true only when image appeared as JSON null, which keeps the missing-property
        // check from adding a second entry for it.
        var set_image = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = stringAdapter.fromJson(reader)
                    if (_v != null) {
                        image = _v
                    } else {
                        set0 = BuilderUtils.unexpectedNull(
                            "image", "image", reader,
                            set0
                        )
                        set_image = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must precede skipValue because selectName returns -1 without
                    // consuming an unrecognised name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"x"} skips url and leaves image null with the flag false, so a
        // missing-property entry is added before the throw.
        if (image == null && !set_image) {
            set0 = BuilderUtils.missingProperty("image", "image", reader,
                set0
            )
        }
        if (set0.isNotEmpty()) {
            throw JsonDataException(set0.joinToString("\n"))
        }
        // The !! depends on the throw above having fired whenever image is still null.
        return EmployeeImageEntity(
            image = image!!
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeImageEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EmployeeImageEntity")
            .append(')')
    }
}
