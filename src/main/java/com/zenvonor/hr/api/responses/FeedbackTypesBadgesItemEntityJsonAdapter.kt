/*
 * Reads and writes FeedbackTypesBadgesItemEntity as a JSON object with the keys image, name and
 * id. All three are required non-null strings and share one string adapter. fromJson reads keys in
 * any order, skips unknown ones, and records each null or missing key as a separate message. After
 * the object is closed, any messages are thrown together in one JsonDataException; otherwise the
 * entity is built.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.collections.emptySet

class FeedbackTypesBadgesItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackTypesBadgesItemEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "id")

    /**
     * Shared by all three fields because they have the same type.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "image")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("FeedbackTypesBadgesItemEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): FeedbackTypesBadgesItemEntity {
        var errors: Set<String> = emptySet()
        var image: String? = null
        var name: String? = null
        var id: String? = null

        // Set when a property was present but null, so it is not also reported as missing.
        var imageNull = false
        var nameNull = false
        var idNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 image, 1 name, 2 id), or -1 for a key
            // not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A null value is recorded rather than thrown, so the remaining keys are still
                    // read and every problem is reported at once.
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("image", "image", reader, errors)
                        imageNull = true
                    } else {
                        image = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
                        nameNull = true
                    } else {
                        name = value
                    }
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                        idNull = true
                    } else {
                        id = value
                    }
                }
                -1 -> {
                    // Unknown name, Skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"image":null,"id":"7"} gets an unexpected-null message for image from the loop
        // and a missing-property message for name here, while id passes.
        if (!imageNull && image == null) {
            errors = BuilderUtils.missingProperty("image", "image", reader, errors)
        }

        if (!nameNull && name == null) {
            errors = BuilderUtils.missingProperty("name", "name", reader, errors)
        }

        if (id == null && !idNull) {
            errors = BuilderUtils.missingProperty("id", "id", reader, errors)
        }

        // Two or more messages are joined with newlines into one exception text.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // These casts succeed because reaching here means all three values were read as non-null.
        return FeedbackTypesBadgesItemEntity(
            image = image as String,
            name = name as String,
            id = id as String)
    }

    override fun toJson(writer: JsonWriter, value: FeedbackTypesBadgesItemEntity?) {
        // A null entity is refused rather than written as JSON null; otherwise all three keys are
        // written.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.endObject()
    }
}
