/*
 * Converts TimeOffRequestEntity to and from a JSON object keyed "id" and "time_off", delegating
 * each value to an adapter taken from the supplied Moshi. fromJson walks the object once and
 * records in a bit mask whether "id" appeared. It also gathers any missing or null "time_off"
 * problem in a set, then either throws the set as one JsonDataException or builds the entity.
 * toJson writes both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class TimeOffRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOffRequestEntity>() {
    /**
     * The position of each name here is the index selectName returns, so reordering them would
     * send values into the wrong branch below.
     */
    private val options = JsonReader.Options.of("id", "time_off")

     
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(),
      "id")

     
    private val timeOffEntityAdapter: JsonAdapter<TimeOffEntity> = moshi.adapter(TimeOffEntity::class.java, setOf(),
      "time_off")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("TimeOffRequestEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeOffRequestEntity {
        var id: Int? = null
        // Starts with every bit set; clearing bit 0 records that "id" was seen, even when its
        // value is null.
        var mutable_mask: Int = -1
        var builtMissingProperties: Set<String> = emptySet()
        reader.beginObject()

        var time_off: TimeOffEntity? = null
        // Set when "time_off" was present but null, so it is not reported as missing as well
        var time_offSetToNull = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mutable_mask = mutable_mask and 0x1.inv()
                }
                1 -> {
                    val value = timeOffEntityAdapter.fromJson(reader)
                    if (value == null) {
                        builtMissingProperties = BuilderUtils.addUnexpectedNull("time_off", "time_off",
                                reader, builtMissingProperties)
                        time_offSetToNull = true
                    } else {
                        time_off = value
                    }
                }
            }
        }
        reader.endObject()
        // Reached when the key never appeared at all; an entity is never built without a time_off.
        if (time_off == null && !time_offSetToNull) {
            builtMissingProperties = BuilderUtils.addMissingProperty("time_off", "time_off", reader,
                    builtMissingProperties)
        }
        // Both kinds of time_off problem end here as one exception with one entry per line, so
        // time_off is non-null past this point and the !! below cannot fail.
        if (builtMissingProperties.isNotEmpty()) {
            throw JsonDataException(builtMissingProperties.joinToString(separator = "\n"))
        }
        // For example {"id":5,"time_off":{...}} clears bit 0, turning -1 into -2 (-0x2); without
        // "id" the mask stays -1 and the else branch runs.
        return if (mutable_mask == -0x2) {
            TimeOffRequestEntity(
                id = id,
                time_off = time_off!!
            )
        } else {
            // "id" was absent, so its default value is used
            TimeOffRequestEntity(
                time_off = time_off!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimeOffRequestEntity?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("time_off")
        timeOffEntityAdapter.toJson(writer, value.time_off)
        writer.endObject()
    }
}
