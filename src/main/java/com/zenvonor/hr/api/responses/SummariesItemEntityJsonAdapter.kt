/*
 * Reads and writes SummariesItemEntity as a JSON object with Moshi. fromJson matches each name in
 * the object against the options list by index and fills a local for that field through one shared
 * nullable string adapter. toJson writes the same five names in the same order. A field absent
 * from the input stays null, and unknown names are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SummariesItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SummariesItemEntity>() {
    /**
     * A name's position in this list is the index handled by the when branches in fromJson, so
     * inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hours",
        "description",
        "total",
        "total_to_date",
        "rate",
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hours")

    override fun toString() = "GeneratedJsonAdapter(${"SummariesItemEntity"})"

    override fun fromJson(reader: JsonReader): SummariesItemEntity {
        var hours: String? = null
        var description: String? = null
        var total: String? = null
        var total_to_date: String? = null
        var rate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index, or -1 for a name that is not listed; for
            // example "total_to_date" gives 3.
            when (reader.selectName(options)) {
                0 -> hours = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> total = nullableStringAdapter.fromJson(reader)
                3 -> total_to_date = nullableStringAdapter.fromJson(reader)
                4 -> rate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed so the reader moves past the unknown name and its
                    // whole value, whether that value is nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SummariesItemEntity(
            hours = hours,
            description = description,
            total = total,
            total_to_date = total_to_date,
            rate = rate,
        )
    }

    override fun toJson(writer: JsonWriter, entity: SummariesItemEntity?) {
        // A null entity is rejected rather than written as JSON null, so callers must wrap the
        // adapter with nullSafe().
        if (entity == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hours")
        nullableStringAdapter.toJson(writer, entity.hours)
        writer.name("description")
        nullableStringAdapter.toJson(writer, entity.description)
        writer.name("total")
        nullableStringAdapter.toJson(writer, entity.total)
        writer.name("total_to_date")
        nullableStringAdapter.toJson(writer, entity.total_to_date)
        writer.name("rate")
        nullableStringAdapter.toJson(writer, entity.rate)
        writer.endObject()
    }
}
