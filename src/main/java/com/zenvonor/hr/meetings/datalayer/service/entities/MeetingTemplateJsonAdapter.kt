/*
 * Reads and writes MeetingTemplate as a JSON object with the keys id, title, description and
 * has_performance_review. fromJson copies each known key into a nullable local, skips unknown ones
 * and builds the template once the object ends, with no required-field errors. toJson refuses a
 * null value and writes all four keys in the same order as the option list. One String adapter
 * serves the three text fields, and a Boolean adapter serves the flag.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeetingTemplateJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingTemplate>() {
    /**
     * Each branch index in fromJson is a position in this list. For example,
     * has_performance_review at position 3 is read by the Boolean adapter.
     */
    private val options = JsonReader.Options.of("id", "title", "description", "has_performance_review")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPerformanceReview")

    override fun toString(): String = "GeneratedJsonAdapter(MeetingTemplate)"

    override fun fromJson(reader: JsonReader): MeetingTemplate {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var hasPerformanceReview: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. If a key appears twice, the last value wins. An empty
            // JSON object produces a template whose four fields are all null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> hasPerformanceReview = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return MeetingTemplate(id, title, description, hasPerformanceReview)
    }

    override fun toJson(writer: JsonWriter, value: MeetingTemplate?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("has_performance_review")
        booleanAdapter.toJson(writer, value.hasPerformanceReview)
        writer.endObject()
    }
}
