/*
 * Reads and writes MeetingReviewee as a JSON object with the keys id, full_name, image and
 * authenticable. fromJson fills four nullable locals in whatever order the keys arrive and builds
 * the object at the end without any required-field checks. toJson rejects a null value and writes
 * the four keys in list order. The three string keys share one String adapter, and the flag uses a
 * Boolean adapter.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeetingRevieweeJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingReviewee>() {
    private val options = JsonReader.Options.of("id", "full_name", "image", "authenticable")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType gives the boxed java.lang.Boolean. The Boolean? property needs the boxed type
     * because the primitive boolean class cannot hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "authenticable")

    override fun toString(): String = "GeneratedJsonAdapter(MeetingReviewee)"

    override fun fromJson(reader: JsonReader): MeetingReviewee {
        var id: String? = null
        var fullName: String? = null
        var image: String? = null
        var authenticable: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result means the key is unknown, and both the key and its value are skipped.
            // Because each branch only assigns, a repeated key keeps its last value. An empty
            // object yields a MeetingReviewee with four nulls.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> fullName = stringAdapter.fromJson(reader)
                2 -> image = stringAdapter.fromJson(reader)
                3 -> authenticable = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return MeetingReviewee(id, fullName, image, authenticable)
    }

    override fun toJson(writer: JsonWriter, value: MeetingReviewee?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("authenticable")
        booleanAdapter.toJson(writer, value.authenticable)
        writer.endObject()
    }
}
