/*
 * Converts between a JSON object and EmployeesItemEntity using Moshi. fromJson reads the object
 * once and routes each known key, by its index in options, to a per-type adapter held in a field.
 * It collects every required value that is null or absent into one set of error strings instead of
 * stopping at the first. Once the whole object is read, it either throws a JsonDataException
 * listing them all or builds the entity. toJson writes the same eight keys back in a fixed order
 * through the same adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.addMissingProperty
import app.ui.BuilderUtils.addUnexpectedNull

class EmployeesItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeesItemEntity>() {
  /**
   * The key order fixes the indices selectName returns in fromJson: image is 0 and location_id is
   * 7, and any key not listed gives -1, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "image",
      "full_name",
      "is_away",
      "id",
      "position",
      "team_id",
      "permissions",
      "location_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Built for the primitive boolean type; is_away is its only user.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "is_away")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "position")

  /**
   * One adapter serves both team_id and location_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "team_id")

  private val employeePermissionEntityAdapter: JsonAdapter<EmployeePermissionEntity> =
      moshi.adapter(EmployeePermissionEntity::class.java, emptySet(), "permissions")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeesItemEntity)"

  override fun fromJson(reader: JsonReader): EmployeesItemEntity {
    // Each required field pairs a nullable holder with a WasNull flag, so the checks after
    // endObject can tell a key sent as null from a key never sent; position has no flag because
    // null is a valid value for it.
    var image: String? = null
    var imageWasNull: Boolean = false
    var full_name: String? = null
    var full_nameWasNull: Boolean = false
    var isAway: Boolean? = null
    var isAwayWasNull: Boolean = false
    var id: String? = null
    var idWasNull: Boolean = false
    var position: String? = null
    var team_id: Int? = null
    var team_idWasNull: Boolean = false
    var permission: EmployeePermissionEntity? = null
    var permissionWasNull: Boolean = false
    var location_id: Int? = null
    var location_idWasNull: Boolean = false
    var errors_: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        val value_ = stringAdapter.fromJson(reader)
        if (value_ != null) {
          image = value_
        } else {
          errors_ = addUnexpectedNull("image", "image", reader, errors_)
          imageWasNull = true
        }
      }
      1 -> {
        val value_ = stringAdapter.fromJson(reader)
        if (value_ != null) {
          full_name = value_
        } else {
          errors_ = addUnexpectedNull("full_name", "full_name", reader, errors_)
          full_nameWasNull = true
        }
      }
      2 -> {
        val value_ = booleanAdapter.fromJson(reader)
        if (value_ != null) {
          isAway = value_
        } else {
          errors_ = addUnexpectedNull("is_away", "is_away", reader, errors_)
          isAwayWasNull = true
        }
      }
      3 -> {
        val value_ = stringAdapter.fromJson(reader)
        if (value_ != null) {
          id = value_
        } else {
          errors_ = addUnexpectedNull("id", "id", reader, errors_)
          idWasNull = true
        }
      }
      4 -> {
        // position may be null or absent; either way it stays null and adds no error.
        position = nullableStringAdapter.fromJson(reader)
      }
      5 -> {
        val value_ = intAdapter.fromJson(reader)
        if (value_ != null) {
          team_id = value_
        } else {
          errors_ = addUnexpectedNull("team_id", "team_id", reader, errors_)
          team_idWasNull = true
        }
      }
      6 -> {
        val value_ = employeePermissionEntityAdapter.fromJson(reader)
        if (value_ != null) {
          permission = value_
        } else {
          errors_ = addUnexpectedNull("permissions", "permissions", reader, errors_)
          permissionWasNull = true
        }
      }
      7 -> {
        val value_ = intAdapter.fromJson(reader)
        if (value_ != null) {
          location_id = value_
        } else {
          errors_ = addUnexpectedNull("location_id", "location_id", reader, errors_)
          location_idWasNull = true
        }
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue must follow skipName, otherwise the unread value would be taken as the next
        // name.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Fields already reported as null are not reported again as missing.
    if (image == null && !imageWasNull) {
      errors_ = addMissingProperty("image", "image", reader, errors_)
    }
    if (full_name == null && !full_nameWasNull) {
      errors_ = addMissingProperty("full_name", "full_name", reader, errors_)
    }
    if (isAway == null && !isAwayWasNull) {
      errors_ = addMissingProperty("is_away", "is_away", reader, errors_)
    }
    if (id == null && !idWasNull) {
      errors_ = addMissingProperty("id", "id", reader, errors_)
    }
    if (team_id == null && !team_idWasNull) {
      errors_ = addMissingProperty("team_id", "team_id", reader, errors_)
    }
    if (permission == null && !permissionWasNull) {
      errors_ = addMissingProperty("permissions", "permissions", reader, errors_)
    }
    if (location_id == null && !location_idWasNull) {
      errors_ = addMissingProperty("location_id", "location_id", reader, errors_)
    }
    // Errors are raised together: for {"image": null} with no other keys, image gets a null
    // message and the other six required keys get missing messages, all joined by newlines into
    // one exception.
    if (errors_.isNotEmpty()) {
      throw JsonDataException(errors_.joinToString("\n"))
    }
    // The !! casts cannot fail here, because any required holder still null has already added an
    // error and caused the throw above.
    return EmployeesItemEntity(
        image =  image!!,
        full_name =  full_name!!,
        is_away =  isAway!!,
        id =  id!!,
        position =  position,
        team_id =  team_id!!,
        permissions =  permission!!,
        location_id =  location_id!!
    )
  }

  /**
   * A null entity is refused with KotlinNullPointerException rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EmployeesItemEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.full_name)
    writer.name("is_away")
    booleanAdapter.toJson(writer, value_.is_away)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("position")
    nullableStringAdapter.toJson(writer, value_.position)
    writer.name("team_id")
    intAdapter.toJson(writer, value_.team_id)
    writer.name("permissions")
    employeePermissionEntityAdapter.toJson(writer, value_.permissions)
    writer.name("location_id")
    intAdapter.toJson(writer, value_.location_id)
    writer.endObject()
  }
}
