/*
 * Maps OtherInformationItemEntity to and from a JSON object with six keys: five read as nullable
 * strings and "sum" read as a nullable boolean. Each value type has its own adapter, obtained from
 * Moshi once when the adapter is built. fromJson stores each matched value in a local by option
 * index, skips unknown names with their values, and then builds the entity from all six locals.
 * toJson throws for a null entity and otherwise writes the six keys in the same order as the
 * options table.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for converting [OtherInformationItemEntity] to JSON and back.
 */
class OtherInformationItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OtherInformationItemEntity>() {
    /**
     * Indexes 0 to 5 follow this order, and "sum" at 4 is the only key that goes through the
     * boolean adapter; a reorder must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "hours",
            "description",
            "total",
            "total_to_date",
            "sum",
            "rate")

    /**
     * One string adapter serves "hours", "description", "total", "total_to_date" and "rate";
     * "hours" is only the field name Moshi uses in lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "hours")

    /**
     * javaObjectType requests the boxed java.lang.Boolean rather than the primitive, which matches
     * the nullable Boolean? property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sum")

    override fun fromJson(reader: JsonReader): OtherInformationItemEntity? {
        var hours: String? = null
        var description: String? = null
        var total: String? = null
        var totalToDate: String? = null
        var sum: Boolean? = null
        var rate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hours = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> total = nullableStringAdapter.fromJson(reader)
                3 -> totalToDate = nullableStringAdapter.fromJson(reader)
                // Unlike the other branches, this value is decoded as a JSON boolean, not a
                // string.
                4 -> sum = nullableBooleanAdapter.fromJson(reader)
                5 -> rate = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments follow declaration order, with the local totalToDate going to
        // total_to_date. Keys that were not read stay null, which is the same as the defaults.
        return OtherInformationItemEntity(
                hours,
                description,
                total,
                totalToDate,
                sum,
                rate)
    }

    override fun toJson(writer: JsonWriter, value: OtherInformationItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written on every call, even when their values are null, and the order
        // matches the options table.
        writer.beginObject()
        writer.name("hours")
        nullableStringAdapter.toJson(writer, value.hours)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("total")
        nullableStringAdapter.toJson(writer, value.total)
        writer.name("total_to_date")
        nullableStringAdapter.toJson(writer, value.total_to_date)
        writer.name("sum")
        nullableBooleanAdapter.toJson(writer, value.sum)
        writer.name("rate")
        nullableStringAdapter.toJson(writer, value.rate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OtherInformationItemEntity)"
}
