/*
 * Reads and writes MiviTorRequestAttachmentEntity JSON objects by hand with Moshi. fromJson walks
 * the object once, matches each name against the options table, decodes every value with the one
 * shared string adapter, and records which properties appeared. Nulls and missing required
 * properties are gathered into errors and thrown together as one JsonDataException after the
 * object closes. A bit in mask0 then decides whether content_type is passed to the constructor or
 * left to its default. toJson writes the three properties back in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MiviTorRequestAttachmentEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiviTorRequestAttachmentEntity>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is filename, 1 is content_type and
     * 2 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filename", "content_type",
        "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "filename")

    override fun fromJson(
        reader: JsonReader
    ): MiviTorRequestAttachmentEntity {
        // Problems are collected so that all of them are reported together.
        var errors: Set<String> = emptySet()
        var filename: String? = null
        var content_type: String? = null
        var url: String? = null
        var filenameSet = false
        var urlSet = false
        // All bits start set, and reading content_type clears bit 1, so -1 becomes 0xfffffffd,
        // which is the value checked before building.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("filename", "filename", reader, errors)
                    } else {
                        filename = value
                    }
                    // This is marked even when the value was null, so a null filename yields one
                    // unexpectedNull error rather than a second missingProperty error.
                    filenameSet = true
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("content_type", "content_type", reader, errors)
                    } else {
                        content_type = value
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
                    } else {
                        url = value
                    }
                    urlSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!filenameSet && filename == null) {
            errors = BuilderUtils.missingProperty("filename", "filename", reader, errors)
        }
        if (url == null && !urlSet) {
            errors = BuilderUtils.missingProperty("url", "url", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is equal only if content_type was read, and that value is non-null because a null
        // one would have thrown above.
        if (mask0 == 0xfffffffd.toInt()) {
            return MiviTorRequestAttachmentEntity(
                filename = filename!!,
                content_type = content_type!!,
                url = url!!
            )
        }
        // content_type was absent, so its default value is used.
        return MiviTorRequestAttachmentEntity(
            filename = filename!!,
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MiviTorRequestAttachmentEntity?
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("content_type")
        // content_type is always written, including the empty default.
        stringAdapter.toJson(writer, value.content_type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    /**
     * The capacity is only a sizing hint, and the resulting text is
     * GeneratedJsonAdapter(MiviTorRequestAttachmentEntity).
     */
    override fun toString(): String = buildString(84) {
            append("GeneratedJsonAdapter(").append("MiviTorRequestAttachmentEntity")
            append(')')
        }
}
