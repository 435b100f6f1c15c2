/*
 * Converts ProductFeedbackRequestConfiguration to and from a JSON object through Moshi. fromJson
 * matches each key against a fixed options list and reads both fields with one shared String
 * adapter. It collects every null or missing field in a set, then throws a single
 * JsonDataException that lists them all. toJson writes both fields in a fixed order.
 */
package com.zenvonor.hr.milebex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

@Suppress("unused", "DEPRECATION")
internal class ProductFeedbackRequestConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductFeedbackRequestConfiguration>() {

    /**
     * The order of the keys gives the indices that the when branches use: "title" is 0 and "body"
     * is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ProductFeedbackRequestConfiguration)"

    override fun fromJson(reader: JsonReader): ProductFeedbackRequestConfiguration {
        // Problems pile up here, so one exception reports every bad field and not just the first.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var nullableTitle: String? = null
        var missingTitle = false
        var nullableBody: String? = null
        var missingBody = false
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val it = stringAdapter.fromJson(reader)
                    if (it == null) {
                        errors = unexpectedNull(
                            "title",
                            "title",
                            reader,
                            errors
                        )
                        // This flag stops the missing check below from reporting the same field
                        // again. For example, {"title":null} gives one null error for title and
                        // one missing error for body.
                        missingTitle = true
                    } else {
                        // If a key appears twice, the last non-null value wins.
                        nullableTitle = it
                    }
                }
                1 -> {
                    val it = stringAdapter.fromJson(reader)
                    if (it == null) {
                        errors = unexpectedNull(
                            "body",
                            "body",
                            reader,
                            errors
                        )
                        missingBody = true
                    } else {
                        nullableBody = it
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // This case means the key never appeared at all.
        if (!missingTitle && nullableTitle == null) {
            errors = missingProperty("title", "title", reader, errors)
        }
        if (!missingBody && nullableBody == null) {
            errors = missingProperty("body", "body", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is reached only when errors is empty, so both fields were read as non-null.
        return ProductFeedbackRequestConfiguration(
            title = nullableTitle!!,
            body = nullableBody!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductFeedbackRequestConfiguration?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are always written, title first and then body.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
