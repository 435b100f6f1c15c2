/*
 * Reads a JSON object into a ReactedByEntity and writes one back out with Moshi. Keys are matched
 * by index against options, and unknown keys are skipped. image and full_name decode through one
 * nullable string adapter. id must be present and non-null, or fromJson throws a JsonDataException
 * listing the problems.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReactedByEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReactedByEntity>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that the when branches in fromJson test, so the
     * two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "full_name",
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "image"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): ReactedByEntity? {
        var image: String? = null

        var full_name: String? = null

        var id: String? = null

        // Problems with required properties are collected and reported together
        var errors: Set<String?> = emptySet()

        reader.beginObject()

        var idIsSet = false

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> image = this.nullableStringAdapter.fromJson(reader)
                1 -> full_name = this.nullableStringAdapter.fromJson(reader)
                // A null id is reported at once, and idIsSet stops the later missing check from
                // reporting it again. For {"image":null} with no id at all, only the
                // missing-property error is raised.
                2 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        errors = BuilderUtils.unexpectedNull(
                            "id", "id", reader, errors
                        )
                        idIsSet = true
                    }
                }
            }
        }

        reader.endObject()

        if ((!idIsSet && id == null)) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }

        // All recorded messages are joined with newlines into one exception. The id!! relies on
        // each null id having been recorded in errors by one of the two BuilderUtils calls.
        return if (errors.isNotEmpty()) {
            throw JsonDataException(errors.asIterable().joinToString("\n"))
        } else {
            ReactedByEntity(image, full_name, id!!)
        }
    }

    /**
     * Writes image, full_name and id in that order, and a null entity throws instead of producing
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ReactedByEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("image")
            this.nullableStringAdapter.toJson(writer, value.image)
            writer.name("full_name")
            this.nullableStringAdapter.toJson(writer, value.full_name)
            writer.name("id")
            this.stringAdapter.toJson(writer, value.id)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReactedByEntity)"
    }
}
