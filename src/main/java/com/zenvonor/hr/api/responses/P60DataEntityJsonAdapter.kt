/*
 * Reads and writes P60DataEntity as a JSON object whose only known key is p60, and hands the
 * nested value to Moshi's P60Entity adapter. A bitmask records whether p60 appeared in the input.
 * That record decides whether the full constructor or the default constructor builds the result.
 * Any unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class P60DataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<P60DataEntity>() {

    private val options = JsonReader.Options.of("p60")
    private val nullableP60EntityAdapter: JsonAdapter<P60Entity?> = moshi.adapter(P60Entity::class.java, emptySet(), "p60")

    override fun fromJson(reader: JsonReader): P60DataEntity {
        // Bit 0 is cleared once "p60" has been read
        var mask0 = 0xffffffff.toInt()

        reader.beginObject()

        var p60: P60Entity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    p60 = nullableP60EntityAdapter.fromJson(reader)
                    // Clearing bit 0 of the all-ones starting value leaves -2.
                    mask0 = mask0 and -0x2
                }
            }
        }

        reader.endObject()

        // Example: {"p60":null} leaves -2 and calls P60DataEntity(null), while {} stays at -1 and
        // uses the default constructor, which also gives a null p60.
        return if (mask0 == -0x2) {
            P60DataEntity(p60)
        } else {
            P60DataEntity()
        }
    }

    override fun toJson(writer: JsonWriter, value: P60DataEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("p60")
        // The p60 key is written on every call, and the nested adapter writes its value.
        nullableP60EntityAdapter.toJson(writer, value.p60)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(P60DataEntity)"
}
