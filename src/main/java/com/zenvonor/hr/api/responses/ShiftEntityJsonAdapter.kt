/*
 * Reads and writes ShiftEntity as a JSON object holding a "colleagues" list and a "shifts" list,
 * and hands each list to a list adapter built from the given Moshi instance when this adapter is
 * constructed. Reading makes one pass over the object, maps each name to an index through the
 * Options table and skips names it does not know; writing emits both names, in the same order each
 * time.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ShiftEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShiftEntity>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("colleagues",
      "shifts")

  private val nullableListOfColleaguesItemEntityAdapter:
      JsonAdapter<List<ColleaguesItemEntity>?> =
      moshi.adapter<List<ColleaguesItemEntity>?>(Types.newParameterizedType(List::class.java,
      ColleaguesItemEntity::class.java), emptySet(), "colleagues")

  private val nullableListOfShiftItemEntityAdapter: JsonAdapter<List<ShiftItemEntity>?> =
      moshi.adapter<List<ShiftItemEntity>?>(Types.newParameterizedType(List::class.java,
      ShiftItemEntity::class.java), emptySet(), "shifts")

  override fun fromJson(reader: JsonReader): ShiftEntity {
    var colleagues: List<ColleaguesItemEntity>? = null
    var shifts: List<ShiftItemEntity>? = null
    // These flags tell a key given as JSON null apart from a key that is absent: {"shifts": null}
    // sets shiftsSet, so ShiftEntity(shifts = null) is built, while a missing key keeps the
    // constructor default.
    var colleaguesSet = false
    var shiftsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          colleagues = nullableListOfColleaguesItemEntityAdapter.fromJson(reader)
          colleaguesSet = true
        }
        1 -> {
          shifts = nullableListOfShiftItemEntityAdapter.fromJson(reader)
          shiftsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties missing from the JSON keep the constructor's default values.
    return when {
      colleaguesSet && shiftsSet -> ShiftEntity(
          colleagues = colleagues,
          shifts = shifts
      )
      colleaguesSet -> ShiftEntity(colleagues = colleagues)
      shiftsSet -> ShiftEntity(shifts = shifts)
      else -> ShiftEntity()
    }
  }

  override fun toJson(writer: JsonWriter, value: ShiftEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("colleagues")
    nullableListOfColleaguesItemEntityAdapter.toJson(writer, value.colleagues)
    writer.name("shifts")
    nullableListOfShiftItemEntityAdapter.toJson(writer, value.shifts)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ShiftEntity").append(')') }
}
