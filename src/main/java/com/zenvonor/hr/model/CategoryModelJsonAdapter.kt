/*
 * Converts between CategoryModel and a JSON object with a single "title" string, using Moshi.
 * fromJson matches each name against a prebuilt options table and reads the title value through a
 * String adapter. It collects problems in a set and throws one JsonDataException once the object
 * is closed. toJson writes the same one-field shape and rejects a null model.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class CategoryModelJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryModel>() {
    /**
     * selectName returns 0 for "title" and -1 for any other name, which the when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val stringAdapter: JsonAdapter<String> =  moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): CategoryModel? {
        // Problems are collected and reported together once the object has been read.
        var errors: Set<String> = emptySet()
        var title: String? = null
        // Separates an explicit JSON null from an absent key, so the null case does not also
        // report a missing property.
        var titleSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("title", "title", reader).message.orEmpty()
                        titleSetToNull = true
                    } else {
                        title = value
                    }
                }
            }
        }
        reader.endObject()
        // For {} this adds a missing-property message; for {"title":null} only the unexpected-null
        // message from above is kept.
        if (title == null && !titleSetToNull) {
            errors = errors + Util.missingProperty("title", "title", reader).message.orEmpty()
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this line means no errors were recorded, so title holds a string; a duplicate
        // key leaves the last non-null value.
        return CategoryModel(title!!)
    }

    override fun toJson(writer: JsonWriter, value: CategoryModel?) {
        if (value == null) {
            // Callers that need to write null must wrap this adapter with nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 36 is only the starting capacity of the builder.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("CategoryModel").append(')')
        }
}
