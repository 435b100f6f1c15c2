/*
 * Reads and writes CustomFieldResponse as JSON through Moshi, requiring title and leaving value
 * and url optional. fromJson walks the object once and collects each problem with title in a set.
 * It throws them together as one JsonDataException only after the object is closed, so a null or
 * missing title is reported once the reader has passed the object's end.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CustomFieldResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomFieldResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CustomFieldResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomFieldResponse {
        // Errors are collected while reading and reported together at the end
        var errors: Set<String> = emptySet()
        // Tells a title that was present but null apart from one that never appeared, so each case
        // records its own message and never both.
        var titleWasNull = false
        var title: String? = null
        var value: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val titleValue = stringAdapter.fromJson(reader)
                    if (titleValue == null) {
                        errors = errors + Util.unexpectedNull("title", "title", reader).message.orEmpty()
                        titleWasNull = true
                    } else {
                        title = titleValue
                    }
                }
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} adds a missing-property error, while {"title":null} adds only the
        // unexpected-null error because titleWasNull is set.
        if (title == null && !titleWasNull) {
            errors = errors + Util.missingProperty("title", "title", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            // The messages are joined with newlines; because errors is a set, an identical message
            // raised twice, such as from two null titles, appears once.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // title!! holds here, since reaching this point means no error was recorded and so title
        // was set.
        return CustomFieldResponse(
            title = title!!,
            value = value,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomFieldResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written every time; whether a null value and its name reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
