/*
 * Reads and writes EmployeeShiftDataEntity as a JSON object with one required key, shift, whose
 * value is handled by the EmployeeShiftShiftEntity adapter; unknown keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class EmployeeShiftDataEntityJsonAdapter(
  moshi: Moshi
): JsonAdapter<EmployeeShiftDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shift")
  private val employeeShiftShiftEntityAdapter: JsonAdapter<EmployeeShiftShiftEntity> =
    moshi.adapter(EmployeeShiftShiftEntity::class.java, emptySet(), "shift")

  override fun fromJson(reader: JsonReader): EmployeeShiftDataEntity {
    // Problems are collected and reported together after the whole object was read
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var shift: EmployeeShiftShiftEntity? = null
    // Set only when shift was given as null, so that case reports an unexpected-null message
    // instead of also a missing-property one.
    var shiftSet = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If shift appears twice, the later value replaces the earlier one.
          val value = employeeShiftShiftEntityAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("shift", "shift", reader).message
            shiftSet = true
          } else {
            shift = value
          }
        }
      }
    }

    reader.endObject()
    // Example: {} yields a missing-property error and {"shift": null} an unexpected-null error;
    // either way the throw below comes before shift!! is reached.
    if (!shiftSet && shift == null) {
      errors = errors + Util.missingProperty("shift", "shift", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return EmployeeShiftDataEntity(shift = shift!!)
  }

  override fun toJson(writer: JsonWriter, entity: EmployeeShiftDataEntity?) {
    if (entity == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shift")
    // No null check is needed here since the constructor requires a non-null shift.
    employeeShiftShiftEntityAdapter.toJson(writer, entity.shift)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EmployeeShiftDataEntity)"
  }
}
