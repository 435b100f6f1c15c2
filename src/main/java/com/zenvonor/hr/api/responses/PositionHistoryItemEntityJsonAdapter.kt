/*
 * Reads and writes PositionHistoryItemEntity as a JSON object with end_date, title and start_date
 * keys, all through one shared nullable String adapter. fromJson fills local variables as keys
 * arrive, in any order, skips unknown keys, and builds the entity only after the object closes, so
 * absent keys stay null and no field is required. toJson needs a non-null value and writes the
 * three keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class PositionHistoryItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PositionHistoryItemEntity>() {
  /**
   * selectName returns the index into this list, so its order must match the when branches in
   * fromJson: 0 is end_date, 1 is title, 2 is start_date.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("end_date","title","start_date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "end_date")

  override fun toString(): String = "GeneratedJsonAdapter(PositionHistoryItemEntity)"

  override fun fromJson(reader: JsonReader): PositionHistoryItemEntity {
    var endDate: String? = null
    var title: String? = null
    var startDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          endDate = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          startDate = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PositionHistoryItemEntity(
      end_date = endDate,
      title = title,
      start_date = startDate,
    )
  }

  override fun toJson(writer: JsonWriter, value: PositionHistoryItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.end_date)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.start_date)
    writer.endObject()
  }
}
