/*
 * Reads and writes a public holiday entity as a JSON object with the keys "date" and "name", using
 * one shared nullable String adapter for both. fromJson matches each key by its index in options,
 * so the order of names there must match the when branches. Keys it does not know are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

public class EmployeePelleFenLeavePublicHolidaysItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeePelleFenLeavePublicHolidaysItemEntity>() {
  /**
   * Index 0 is "date" and index 1 is "name", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "date")

  public override fun toString(): kotlin.String = buildString(48) {
      append("GeneratedJsonAdapter(").append("EmployeePelleFenLeavePublicHolidaysItemEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): EmployeePelleFenLeavePublicHolidaysItemEntity {
    // Starts with every bit set. Reading "date" clears bit 0 and reading "name" clears bit 1, so
    // 0xfffffffc means both keys were seen.
    var mask1 = 0xffffffff.toInt()
    var date: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both branches pass the same values, so the result does not depend on the mask.
    return if (mask1 == 0xfffffffc.toInt()) {
      EmployeePelleFenLeavePublicHolidaysItemEntity(date, name)
    } else {
      // Fields that were not read are still null, which matches their defaults.
      EmployeePelleFenLeavePublicHolidaysItemEntity(date, name)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value: EmployeePelleFenLeavePublicHolidaysItemEntity?) {
    // A null entity cannot be written directly, so the adapter must be wrapped with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
