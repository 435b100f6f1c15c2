/*
 * Converts WorkZoneLocation to and from JSON with Moshi, delegating each field to a nullable
 * adapter that the Moshi instance supplies at construction. Reading walks the object once and
 * matches each key against a fixed options table. Unknown keys are skipped, and a bit is cleared
 * for each field seen. Those bits then decide whether the constructor gets the parsed values or
 * the defaults. Writing hands type and then coordinates to the same adapters.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class WorkZoneLocationJsonAdapter(moshi: Moshi) : JsonAdapter<WorkZoneLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, setOf(), "type")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<Double?>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), setOf(), "coordinates")

  override fun toString(): String = "GeneratedJsonAdapter(WorkZoneLocation)"

  override fun fromJson(reader: JsonReader): WorkZoneLocation {
    var result0: String? = null
    var result1: List<Double?>? = null
    // Starts with all bits set; a cleared bit marks a field as present, bit 0 for type and bit 1
    // for coordinates.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Consumes both the unknown name and its value so the reader stays aligned on the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = nullableListOfNullableEAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both low bits are cleared only when both keys appeared. If only type was seen, the mask is
    // 0xfffffffe, so this check fails and coordinates falls back to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return WorkZoneLocation(
        result0,
        result1,
      )
    }
    // Properties absent from the JSON fall back to their defaults
    return WorkZoneLocation(
      if ((mask0 and 0x1) != 0) null else result0,
      if ((mask0 and 0x2) != 0) null else result1,
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkZoneLocation?) {
    if (value == null) {
        // Non-null input is required here, since the adapter has no null handling of its own.
        throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("coordinates")
    nullableListOfNullableEAdapter.toJson(writer, value.coordinates)
    writer.endObject()
  }
}
