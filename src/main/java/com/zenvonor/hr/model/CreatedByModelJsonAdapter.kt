/*
 * Converts CreatedByModel to and from JSON objects with the keys image, full_name, id and
 * position, any of which may be null. The Options table maps each key to an index, and fromJson
 * records which keys it met in a bitmask. When all four appear, fromJson calls the plain
 * constructor. Otherwise it passes the mask to the defaults constructor, so missing properties
 * keep their declared defaults. toJson writes the four keys in a fixed order and rejects a null
 * model.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.jvm.internal.DefaultConstructorMarker

class CreatedByModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedByModel>() {

    /**
     * The order here fixes the index selectName returns for each key, and the when branches in
     * fromJson rely on it; reordering one without the other would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
            "full_name",
            "id",
            "position")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "image")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
            emptySet(), "id")

    override fun fromJson(reader: JsonReader): CreatedByModel {
        var image: String? = null
        var full_name: String? = null
        var id: Int? = null
        var position: String? = null
        // Each property that is read clears its bit.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    full_name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0x1 through 0x8 from -1 leaves -16, so this test means every key was seen.
        // A key present with a JSON null still clears its bit, so null is passed instead of the
        // default. Example: reading only image and id gives -1 and not 0x1 and not 0x4 = -6, which
        // leaves bits 1 and 3 set, so full_name and position take their defaults through the mask
        // argument below.
        if (mask == -16) {
            return CreatedByModel(
                    image = image,
                    full_name = full_name,
                    id = id,
                    position = position
            )
        }
        // Properties that were not read take the model's default values.
        return CreatedByModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java)
                .newInstance(image, full_name, id, position, mask, null)
    }

    /**
     * Writes every key even when its value is null. A null model throws, so callers that need to
     * write null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CreatedByModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.full_name)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreatedByModel)"
}
