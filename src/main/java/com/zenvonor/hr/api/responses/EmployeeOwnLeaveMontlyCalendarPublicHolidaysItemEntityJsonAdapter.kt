/*
 * Moshi adapter for EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity that reads and writes
 * "date" and "name" as nullable strings through one shared adapter. The date stays raw text here;
 * conversion happens only in the entity's map().
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity>() {
  /**
   * "date" is index 0 and "name" is index 1 for the when block below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "date")

  public override
      fun fromJson(reader: JsonReader): EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity? {
    var date: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key outside options returns -1 and is skipped together with its value. For example,
      // {"date":"x","type":"y"} keeps only date, and name stays null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> date = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity(
        date = date,
        name = name)
  }

  public override
      fun toJson(writer: JsonWriter, value: EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity?) {
    // A null entity is rejected here rather than being written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always written in this order, even when their values are null.
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity")
      append(')') }
}
