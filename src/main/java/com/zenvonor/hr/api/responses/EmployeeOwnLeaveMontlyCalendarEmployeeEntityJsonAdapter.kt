/*
 * Converts between JSON objects and EmployeeOwnLeaveMontlyCalendarEmployeeEntity for Moshi,
 * treating "image", "full_name" and "id" as nullable strings. fromJson matches each key once
 * against a prebuilt options table and hands matched values to one shared string adapter. toJson
 * writes all three keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeOwnLeaveMontlyCalendarEmployeeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeOwnLeaveMontlyCalendarEmployeeEntity>() {
  /**
   * The index order here drives the when branches in fromJson: "image" is 0, "full_name" is 1 and
   * "id" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * One adapter serves all three fields because each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  public override fun fromJson(reader: JsonReader): EmployeeOwnLeaveMontlyCalendarEmployeeEntity? {
    var image: String? = null
    var full_name: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options gives -1, and both its name and value are skipped, so extra keys do
      // not fail parsing. A key that never appears leaves its variable null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> full_name = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return EmployeeOwnLeaveMontlyCalendarEmployeeEntity(
        image = image,
        full_name = full_name,
        id = id)
  }

  public override fun toJson(writer: JsonWriter,
      value: EmployeeOwnLeaveMontlyCalendarEmployeeEntity?) {
    // A null value throws instead of writing JSON null, so callers that need null output must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still go through the string adapter; whether a null pair shows up depends on the
    // writer's serializeNulls setting.
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("EmployeeOwnLeaveMontlyCalendarEmployeeEntity")
      append(')') }
}
