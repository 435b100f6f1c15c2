/*
 * Reads and writes EmployeeOwnLeaveMontlyCalendarPolicyEntity as a JSON object for Moshi. fromJson
 * sends "image" and "name" to a shared nullable-string adapter and "time_unit" to the adapter
 * Moshi resolves for TimeUnitEntity. toJson emits the same three keys in table order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeOwnLeaveMontlyCalendarPolicyEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeOwnLeaveMontlyCalendarPolicyEntity>() {
  /**
   * The indexes 0, 1 and 2 map to image, name and time_unit in the when block of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "time_unit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * This is resolved once at construction, so nested time_unit objects are decoded by whichever
   * adapter the Moshi instance holds for TimeUnitEntity.
   */
  private val nullableTimeUnitEntityAdapter: JsonAdapter<TimeUnitEntity?> =
      moshi.adapter(TimeUnitEntity::class.java, emptySet(), "time_unit")

  public override fun fromJson(reader: JsonReader): EmployeeOwnLeaveMontlyCalendarPolicyEntity? {
    var image: String? = null
    var name: String? = null
    var time_unit: TimeUnitEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"name":"Annual","x":1} sets name, skips "x", and leaves image and time_unit
      // null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> time_unit = nullableTimeUnitEntityAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return EmployeeOwnLeaveMontlyCalendarPolicyEntity(
        image = image,
        name = name,
        time_unit = time_unit)
  }

  public override fun toJson(writer: JsonWriter,
      value: EmployeeOwnLeaveMontlyCalendarPolicyEntity?) {
    // Null input throws; wrapping with nullSafe() is the way to write null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("EmployeeOwnLeaveMontlyCalendarPolicyEntity")
      append(')') }
}
