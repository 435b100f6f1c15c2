/*
 * Converts a JSON object holding an events list to and from OutOfOfficeEntity, handing the list
 * itself to a Moshi list adapter built once in the constructor. Reading matches each name against
 * a one-entry option table and collects problems in an error set. It throws them together only
 * after the object is closed. Writing emits the single events key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class OutOfOfficeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OutOfOfficeEntity>() {
    private val options = JsonReader.Options.of("events")

    /**
     * Typed as nullable so that a null result can be checked and reported by the read loop below.
     */
    private val listOfNullableEAdapter = moshi.adapter<List<EventsItemEntity>?>(Types.newParameterizedType(List::class.java, EventsItemEntity::class.java), emptySet(), "events")

    override fun toString(): String = "GeneratedJsonAdapter(OutOfOfficeEntity)"

    override fun fromJson(reader: JsonReader): OutOfOfficeEntity {
        // Problems are collected and reported together once the object has been read
        var errors: Set<String> = emptySet()
        var events: List<EventsItemEntity>? = null

        reader.beginObject()
        var eventsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("events", "events", reader, errors)
                        // Marking the field as seen stops the missing-property check from adding a
                        // second report, so for {"events": null} only the null problem is recorded
                        // and the read then throws.
                        eventsSet = true
                    } else {
                        events = value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // True only when the key never appeared, as for {}, since both a valid list and an
        // explicit null leave one of these two set.
        if ((events == null) and !eventsSet) {
            errors = BuilderUtils.missingProperty("events", "events", reader, errors)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return OutOfOfficeEntity(
            events = events!!
        )
    }

    override fun toJson(writer: JsonWriter, value: OutOfOfficeEntity?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("events")
        listOfNullableEAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
