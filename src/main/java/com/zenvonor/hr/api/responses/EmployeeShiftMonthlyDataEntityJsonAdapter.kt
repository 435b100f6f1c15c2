/*
 * Reads and writes EmployeeShiftMonthlyDataEntity as a JSON object with a single "shifts" key. The
 * list itself is handed to a Moshi list adapter built from the item type. fromJson keeps the last
 * "shifts" value seen and skips every other key, while toJson always writes the key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types

class EmployeeShiftMonthlyDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeShiftMonthlyDataEntity>() {
    /**
     * selectName returns 0 for "shifts" and -1 for any other name, such as "meta" in
     * {"shifts":[],"meta":1}.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shifts")

    private val nullableListOfNullableEAdapter:
            JsonAdapter<List<EmployeeShiftMonthlyShiftsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                EmployeeShiftMonthlyShiftsItemEntity::class.java), emptySet(), "shifts")

    override fun toString(): String = "GeneratedJsonAdapter(EmployeeShiftMonthlyDataEntity)"

    override fun fromJson(reader: JsonReader): EmployeeShiftMonthlyDataEntity {
        var shifts: List<EmployeeShiftMonthlyShiftsItemEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave shifts null, since the entity field is
                // nullable.
                0 -> shifts = nullableListOfNullableEAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmployeeShiftMonthlyDataEntity(
            shifts = shifts
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeShiftMonthlyDataEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null list is passed to the list adapter rather than being omitted.
        writer.name("shifts")
        nullableListOfNullableEAdapter.toJson(writer, value.shifts)
        writer.endObject()
    }
}
