/*
 * Reads and writes EmployeePelleFenLeaveEmployeeEntity as a flat JSON object with five string
 * keys. fromJson matches each key against options by its index and reads all five through one
 * shared nullable String adapter created in the constructor. Unknown keys are skipped together
 * with their values. A key missing from the input leaves its local at null, which equals the
 * entity's default. toJson always writes all five keys in a fixed order, including null values.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This file was generated
 */
class EmployeePelleFenLeaveEmployeeEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmployeePelleFenLeaveEmployeeEntity>() {
    /**
     * selectName returns a key's position in this list, so index 2 means id. Reordering this list
     * without changing the when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("image", "full_name", "id", "team", "position")

    /**
     * The same adapter is reused for all five fields, even though it was requested under the image
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): EmployeePelleFenLeaveEmployeeEntity {
        reader.beginObject()
        var image: String? = null
        var full_name: String? = null
        var id: String? = null
        var team: String? = null
        var position: String? = null
        // If a key appears twice, the later assignment overwrites the earlier one, so the last
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> full_name = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> team = nullableStringAdapter.fromJson(reader)
                4 -> position = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmployeePelleFenLeaveEmployeeEntity(
                image = image,
                full_name = full_name,
                id = id,
                team = team,
                position = position
                )
    }

    override fun toJson(writer: JsonWriter, value: EmployeePelleFenLeaveEmployeeEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.full_name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("team")
        nullableStringAdapter.toJson(writer, value.team)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(EmployeePelleFenLeaveEmployeeEntity)"
}
