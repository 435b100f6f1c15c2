/*
 * Reads and writes EmployeePelleFenLeavePolicyEntity as a JSON object with the keys image, name
 * and time_unit. fromJson matches names by their index in options. It reads the two strings with a
 * shared nullable String adapter and reads time_unit with a TimeUnitEntity adapter obtained from
 * Moshi. Any other key is skipped together with its value. toJson writes all three keys in a fixed
 * order, including nulls.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This file was generated
 */
class EmployeePelleFenLeavePolicyEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmployeePelleFenLeavePolicyEntity>() {
    /**
     * Indexes 0, 1 and 2 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "time_unit")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Resolved through Moshi, so time_unit is parsed by whatever adapter is registered for
     * TimeUnitEntity.
     */
    private val nullableTimeUnitEntityAdapter: JsonAdapter<TimeUnitEntity?> =
            moshi.adapter(TimeUnitEntity::class.java, emptySet(), "time_unit")

    override fun fromJson(reader: JsonReader): EmployeePelleFenLeavePolicyEntity {
        reader.beginObject()
        var image: String? = null
        var name: String? = null
        var time_unit: TimeUnitEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // Repeated keys overwrite each other, so the last time_unit in the object wins.
                2 -> time_unit = nullableTimeUnitEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmployeePelleFenLeavePolicyEntity(
                image = image,
                name = name,
                time_unit = time_unit
                )
    }

    override fun toJson(writer: JsonWriter, value: EmployeePelleFenLeavePolicyEntity?) {
        // Throws instead of writing JSON null for a missing entity.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("time_unit")
        nullableTimeUnitEntityAdapter.toJson(writer, value.time_unit)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(EmployeePelleFenLeavePolicyEntity)"
}
