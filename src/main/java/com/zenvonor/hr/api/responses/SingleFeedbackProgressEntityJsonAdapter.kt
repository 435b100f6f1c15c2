/*
 * Moshi adapter for SingleFeedbackProgressEntity that reads and writes the two nullable counts
 * "total" and "completed", ignores any other keys and leaves absent keys null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SingleFeedbackProgressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SingleFeedbackProgressEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("total", "completed")
    /**
     * Both fields share this adapter, and the boxed Integer lets a JSON null map to a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackProgressEntity)"

    override fun fromJson(reader: JsonReader): SingleFeedbackProgressEntity {
        var total: Int? = null
        var completed: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name outside options; the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> total = nullableIntAdapter.fromJson(reader)
                1 -> completed = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No check ties completed to total; both pass through as read.
        return SingleFeedbackProgressEntity(total, completed)
    }

    /**
     * Writes both keys in a fixed order; a null entity throws.
     */
    override fun toJson(writer: JsonWriter, value: SingleFeedbackProgressEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("completed")
        nullableIntAdapter.toJson(writer, value.completed)
        writer.endObject()
    }
}
