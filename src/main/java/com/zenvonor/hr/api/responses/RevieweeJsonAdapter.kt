/*
 * Reads and writes Reviewee objects as JSON objects with the keys id, full_name and image, using a
 * Moshi instance passed in at construction. fromJson walks the object's keys once and stores each
 * matched value in a local variable. It gathers problems in an errors set and turns them into a
 * single JsonDataException after the object closes. toJson writes the three keys in a fixed order,
 * and both directions share the two string adapters looked up once in the constructor.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RevieweeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reviewee>() {
    /**
     * The key order fixes the index selectName returns: 0 for id, 1 for full_name and 2 for image.
     * These indices must match the when branches below, or values land in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")
    public override fun fromJson(reader: JsonReader): Reviewee {
        var id: String? = null
        var full_name: String? = null
        var image: String? = null
        // Records that the key was present even when its value was null, so an explicit null can
        // be told apart from an absent key.
        var imageRead = false
        // Set when id is present with a null value, so the end-of-object check does not report the
        // same field a second time as missing.
        var idWasNull = false
        var fullNameWasNull = false
        var errors: Set<*> = emptySet<Any?>()
        reader.beginObject()
        while (true) {
            while (true) {
                if (!reader.hasNext()) {
                    reader.endObject()
                    if ((!idWasNull) && id == null) {
                        errors = BuilderUtils.missingProperty("id", "id", reader, errors)
                    }
                    if (full_name == null && (!fullNameWasNull)) {
                        errors = BuilderUtils.missingProperty("full_name", "full_name", reader, errors)
                    }
                    // All problems are gathered before throwing. An object that lacks id and has a
                    // null full_name therefore fails once, with two lines in the message.
                    if (errors.isNotEmpty()) {
                        throw JsonDataException(errors.joinToString("\n"))
                    }
                    // Without an "image" key the constructor's default value is used.
                    if (imageRead) {
                        // Reached for "image": null as well, which passes null explicitly instead
                        // of the constructor default.
                        return Reviewee(id!!, full_name!!, image)
                    }
                    return Reviewee(id!!, full_name!!)
                }
                when (reader.selectName(this.options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        id = this.stringAdapter.fromJson(reader)
                        if (id == null) {
                            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
                            idWasNull = true
                        }
                    }
                    1 -> {
                        full_name = this.stringAdapter.fromJson(reader)
                        if (full_name == null) {
                            errors = BuilderUtils.unexpectedNull("full_name", "full_name", reader, errors)
                            fullNameWasNull = true
                        }
                    }
                    2 -> {
                        image = this.nullableStringAdapter.fromJson(reader)
                        imageRead = true
                    }
                }
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value: Reviewee?) {
        if (value == null) {
            // Null input is refused here; wrapping this adapter with nullSafe() makes Moshi write
            // a JSON null instead.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("full_name")
        this.stringAdapter.toJson(writer, value.full_name)
        // The key is named even when image is null; whether the pair appears in the output then
        // follows the writer's serializeNulls setting.
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(Reviewee)"
    }
}
