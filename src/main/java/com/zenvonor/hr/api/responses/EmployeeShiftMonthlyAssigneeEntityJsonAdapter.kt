/*
 * Reads and writes EmployeeShiftMonthlyAssigneeEntity as a JSON object. Every field is nullable
 * with a null default, so fromJson reports no errors of its own. Unknown keys are skipped, absent
 * keys stay null and JSON nulls are accepted. toJson writes all four names back.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class EmployeeShiftMonthlyAssigneeEntityJsonAdapter(
  moshi: Moshi
): JsonAdapter<EmployeeShiftMonthlyAssigneeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "image", "full_name", "id", "position"
  )
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "image")
  /**
   * javaObjectType requests the boxed Integer adapter, so id can be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
    moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  override fun fromJson(reader: JsonReader): EmployeeShiftMonthlyAssigneeEntity {
    var image: String? = null
    var full_name: String? = null
    var id: Int? = null
    var position: String? = null
    reader.beginObject()
    // Each key read clears its bit: image 1, full_name 2, id 4, position 8; all four present gives
    // -1 with the low four bits cleared, which is -16.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          full_name = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          // Duplicate keys are not rejected; the last occurrence wins.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          position = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
      }
    }

    reader.endObject()
    // Example: an object with only id clears bit 4, leaving mask at -5, so the else branch builds
    // the entity with the other three still null.
    return if (mask == -16) {
      // All parameters present
      EmployeeShiftMonthlyAssigneeEntity(
        image = image,
        full_name = full_name,
        id = id,
        position = position
      )
    } else {
      // Parameters that were not read are still null, which equals their defaults
      EmployeeShiftMonthlyAssigneeEntity(image, full_name, id, position)
    }
  }

  override fun toJson(writer: JsonWriter, entity: EmployeeShiftMonthlyAssigneeEntity?) {
    if (entity == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, entity.image)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, entity.full_name)
    writer.name("id")
    nullableIntAdapter.toJson(writer, entity.id)
    writer.name("position")
    nullableStringAdapter.toJson(writer, entity.position)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EmployeeShiftMonthlyAssigneeEntity)"
  }
}
