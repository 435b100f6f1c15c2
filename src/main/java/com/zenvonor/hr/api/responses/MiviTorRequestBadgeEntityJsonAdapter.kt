/*
 * Reads and writes MiviTorRequestBadgeEntity JSON with Moshi. All three properties are nullable,
 * so fromJson records no errors: a JSON null and an absent property both leave the local at null,
 * and the entity is always built with all three arguments. Unknown names are skipped, and a
 * repeated name keeps its last value. toJson writes image, name and id in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MiviTorRequestBadgeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiviTorRequestBadgeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * javaObjectType gives the boxed Integer, so a JSON null can decode to a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    override fun fromJson(
        reader: JsonReader
    ): MiviTorRequestBadgeEntity {
        var image: String? = null
        var name: String? = null
        var id: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent properties stay null, which matches their defaults.
        return MiviTorRequestBadgeEntity(
            image = image,
            name = name,
            id = id
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MiviTorRequestBadgeEntity?
    ) {
        // Null input is rejected rather than written, so callers that need nullable output wrap
        // the adapter with nullSafe.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        // Null fields go through the nullable adapters, so whether they appear as JSON null
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(78) {
            append("GeneratedJsonAdapter(").append("MiviTorRequestBadgeEntity")
            append(')')
        }
}
