/*
 * Converts between JSON objects with an optional "events" array and MyTasksEntity, passing each
 * list element to the adapter Moshi supplies for MyTasksEventsItemEntity. fromJson records in a
 * bitmask whether "events" was seen. It then builds the entity either directly or through the
 * reflective default-arguments constructor, which is looked up once and kept in the constructor
 * field. toJson always writes the events key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import kotlin.jvm.internal.DefaultConstructorMarker

import com.squareup.moshi.Types

class MyTasksEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyTasksEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val eventsAdapter: JsonAdapter<List<MyTasksEventsItemEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MyTasksEventsItemEntity::class.java),
            emptySet(), "events")


    override fun fromJson(reader: JsonReader): MyTasksEntity? {
        var events: List<MyTasksEventsItemEntity>? = null

        reader.beginObject()
        // All bits start set, and reading "events" clears bit 0. For {"events":[]} the mask ends
        // as 0x0001.inv() and the plain constructor runs; for {} it stays -1 and the default is
        // used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001.inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0x0001.inv()) {
            MyTasksEntity(
                events = events
            )
        } else {
            // Synthetic default-arguments constructor: fields whose mask bit is still set take their defaults.
            val localConstructor: Constructor<MyTasksEntity> = constructor ?: MyTasksEntity::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
               .also {
                   constructor = it }
            localConstructor.newInstance(events, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: MyTasksEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    private var constructor: Constructor<MyTasksEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MyTasksEntity)"
}
