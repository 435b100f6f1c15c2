/*
 * Converts a LocationsItemEntity to and from a JSON object with the required keys name and id.
 * Both fields use non-null adapters. A null value or a missing key adds an error, and all errors
 * are thrown together once the object has been read.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class LocationsItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): LocationsItemEntity {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var name: String? = null
    var id: Int? = null
    var nameWasNull = false
    var idWasNull = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Each required field follows the same pattern: a null records an error and sets its
          // flag, otherwise the value is kept. A later duplicate key overwrites the earlier value.
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("name", "name", reader, errors)
            nameWasNull = true
          } else {
            name = value
          }
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Main"} leaves id unset with its flag still false, so one missing-property
    // error for id is added and the exception message is that single line.
    if (!nameWasNull && name == null) {
      errors = BuilderUtils.missingProperty("name", "name", reader, errors)
    }
    if (id == null && !idWasNull) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These !! cannot fail, because an empty error set means both fields were assigned.
    return LocationsItemEntity(
        name = name!!,
        id = id!!
    )
  }

  /**
   * Writes name, then id. The value must be non-null; callers that need to write null wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: LocationsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("id")
    intAdapter.toJson(writer, value.id)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationsItemEntity)"
}
