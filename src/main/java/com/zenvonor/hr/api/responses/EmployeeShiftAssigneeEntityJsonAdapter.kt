/*
 * Converts EmployeeShiftAssigneeEntity to and from a JSON object. fromJson reads each known name
 * into a local and skips unknown ones. It then throws one JsonDataException listing every null or
 * missing required field among image, full_name and id. A bit mask tracks which optional keys
 * appeared. toJson writes all five names back through the same per-type adapters obtained from
 * Moshi.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class EmployeeShiftAssigneeEntityJsonAdapter(
  moshi: Moshi
): JsonAdapter<EmployeeShiftAssigneeEntity>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; unlisted names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "image", "full_name", "id", "position", "permissions"
  )
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "image")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "position")
  private val nullableEmployeeShiftPermissionsEntityAdapter: JsonAdapter<EmployeeShiftPermissionsEntity?> =
    moshi.adapter(EmployeeShiftPermissionsEntity::class.java, emptySet(), "permissions")

  override fun fromJson(reader: JsonReader): EmployeeShiftAssigneeEntity {
    // Problems are collected and reported together after the whole object was read
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var position: String? = null
    var permissions: EmployeeShiftPermissionsEntity? = null
    var image: String? = null
    var fullName: String? = null
    var id: String? = null
    var imageSet = false
    var fullNameSet = false
    // Starts with all bits set; position clears 8 and permissions clears 0x10, so it reaches -25
    // only when both keys were read.
    var mask = -1
    var idSet = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("image", "image", reader).message
            // Marking the field as set keeps the check after the loop from adding a second,
            // missing-property message for the same key.
            imageSet = true
          } else {
            image = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("full_name", "full_name", reader).message
            fullNameSet = true
          } else {
            fullName = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idSet = true
          } else {
            id = value
          }
        }
        3 -> {
          // A JSON null is kept for position; a repeated key overwrites the earlier value.
          position = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          permissions = nullableEmployeeShiftPermissionsEntityAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
      }
    }

    reader.endObject()
    if (!imageSet && image == null) {
      errors = errors + Util.missingProperty("image", "image", reader).message
    }
    if (!fullNameSet && fullName == null) {
      errors = errors + Util.missingProperty("full_name", "full_name", reader).message
    }
    if (!idSet && id == null) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    // errors is a Set, so identical messages appear once; a null image plus a missing id gives two
    // newline-joined lines.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: position present and permissions absent leave mask at -1 and not 8 = -9, so the
    // else branch runs; the !! calls cannot fail because the throw above handles any null required
    // field.
    return if (mask == -25) {
      // All optional parameters present
      EmployeeShiftAssigneeEntity(
        image = image!!,
        full_name = fullName!!,
        id = id!!,
        position = position,
        permissions = permissions
      )
    } else {
      // Optional parameters that were not read are still null, which equals their defaults
      EmployeeShiftAssigneeEntity(image!!, fullName!!, id!!, position, permissions)
    }
  }

  override fun toJson(writer: JsonWriter, entity: EmployeeShiftAssigneeEntity?) {
    if (entity == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, entity.image)
    writer.name("full_name")
    stringAdapter.toJson(writer, entity.full_name)
    writer.name("id")
    stringAdapter.toJson(writer, entity.id)
    // Optional names are always written; whether a null value is emitted depends on the writer's
    // serializeNulls setting.
    writer.name("position")
    nullableStringAdapter.toJson(writer, entity.position)
    writer.name("permissions")
    nullableEmployeeShiftPermissionsEntityAdapter.toJson(writer, entity.permissions)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(EmployeeShiftAssigneeEntity)"
  }
}
