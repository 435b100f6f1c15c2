/*
 * Reads and writes EmployeePelleFenLeaveDataEntity as a JSON object with the single key
 * colleague_time_offs. fromJson matches each name against options, passes that key's value to a
 * list adapter obtained from Moshi once in the constructor, and skips every other key along with
 * its value. toJson writes the key back and passes a null list straight to the list adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This file was generated
 */
class EmployeePelleFenLeaveDataEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<EmployeePelleFenLeaveDataEntity>() {
    /**
     * selectName returns 0 for colleague_time_offs and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("colleague_time_offs")

    /**
     * Each list element is parsed by the adapter Moshi supplies for
     * EmployeePelleFenLeaveColleagueTimeOffsItemEntity.
     */
    private val nullableListOfNullableEAdapter:
            JsonAdapter<List<EmployeePelleFenLeaveColleagueTimeOffsItemEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            EmployeePelleFenLeaveColleagueTimeOffsItemEntity::class.java), emptySet(),
            "colleague_time_offs")

    override fun fromJson(reader: JsonReader): EmployeePelleFenLeaveDataEntity {
        reader.beginObject()
        var colleague_time_offs: List<EmployeePelleFenLeaveColleagueTimeOffsItemEntity>? =
                null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> colleague_time_offs = nullableListOfNullableEAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value where the next selectName
                    // expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EmployeePelleFenLeaveDataEntity(
                colleague_time_offs = colleague_time_offs
                )
    }

    override fun toJson(writer: JsonWriter, value: EmployeePelleFenLeaveDataEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("colleague_time_offs")
        nullableListOfNullableEAdapter.toJson(writer, value.colleague_time_offs)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(EmployeePelleFenLeaveDataEntity)"
}
