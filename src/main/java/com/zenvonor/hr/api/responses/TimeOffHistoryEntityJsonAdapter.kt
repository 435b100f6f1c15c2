/*
 * Converts TimeOffHistoryEntity to and from JSON using Moshi; the object has a single optional
 * key, time_offs. fromJson skips any other key and clears bit 0 of a mask when time_offs is read.
 * It uses the primary constructor if the key was present, or a cached synthetic default-argument
 * constructor if it was absent. toJson writes that one key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
class TimeOffHistoryEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeOffHistoryEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("time_offs")

    private val nullableListOfTimeOffEntityAdapter: JsonAdapter<List<TimeOffEntity>?> =
        moshi.adapter<List<TimeOffEntity>?>(
            Types.newParameterizedType(List::class.java, TimeOffEntity::class.java),
            emptySet(),
            "time_offs",
        )

    // Cached synthetic constructor that fills in default values for absent properties.
    private var constructorRef: Constructor<TimeOffHistoryEntity>? = null

    override fun fromJson(reader: JsonReader): TimeOffHistoryEntity {
        reader.beginObject()
        var i = -1
        var time_offs: List<TimeOffEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    time_offs = this.nullableListOfTimeOffEntityAdapter.fromJson(reader)
                    // Bit 0 is cleared even for an explicit null, so a JSON null stays null
                    // instead of being replaced by the empty-list default.
                    i = i and -2
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, that is, time_offs appeared. If the key is absent, i stays
        // -1 and the synthetic constructor below supplies the default.
        return if (i == -2) {
            TimeOffHistoryEntity(
                time_offs = time_offs,
            )
        } else {
            val constructor =
                this.constructorRef
                    ?: TimeOffHistoryEntity::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java,
                    ).also {
                        this.constructorRef = it
                    }
            // Arguments are the property value, the mask and null for the
            // DefaultConstructorMarker. With i = -1, the time_offs passed here is null, and the
            // constructor replaces it with the declared default, an empty list.
            val newInstance = constructor.newInstance(time_offs, i, null as Any?)
            newInstance
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: TimeOffHistoryEntity?,
    ) {
        // A null value throws; wrap this adapter with nullSafe() to allow writing JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time_offs")
        this.nullableListOfTimeOffEntityAdapter.toJson(writer, value.time_offs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeOffHistoryEntity)"
}
