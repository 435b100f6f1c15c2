/*
 * Maps CustomEmployeeDetailModel to and from a JSON object with the keys id, full_name, image and
 * position. One nullable String adapter from the Moshi instance reads and writes all four fields.
 * fromJson takes the keys in any order, skips unknown ones and leaves missing ones null. When a
 * key repeats, the later value wins. toJson writes the properties in the fixed order id,
 * full_name, image, position.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CustomEmployeeDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomEmployeeDetailModel>() {
    /**
     * selectName returns indices 0 to 3 in this order, so inserting a name here shifts every
     * branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image",
        "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CustomEmployeeDetailModel").append(')')
        }

    override fun fromJson(reader: JsonReader): CustomEmployeeDetailModel {
        var id: String? = null
        var full_name: String? = null
        var image: String? = null
        var position: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableStringAdapter.fromJson(reader)
                1 -> full_name = this.nullableStringAdapter.fromJson(reader)
                2 -> image = this.nullableStringAdapter.fromJson(reader)
                3 -> position = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CustomEmployeeDetailModel(
            id = id,
            full_name = full_name,
            image = image,
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomEmployeeDetailModel?) {
        // A null model is rejected with an exception rather than written as JSON null; callers
        // that need null output wrap the adapter with nullSafe.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("full_name")
        this.nullableStringAdapter.toJson(writer, value.full_name)
        writer.name("image")
        this.nullableStringAdapter.toJson(writer, value.image)
        writer.name("position")
        this.nullableStringAdapter.toJson(writer, value.position)
        writer.endObject()
    }
}
