/*
 * Converts a LocationsResponse to and from a JSON object with the required keys data and success.
 * The data value goes to the LocationsEntity adapter supplied by Moshi, which in turn reads the
 * nested list. A failure inside the items is thrown from that nested call rather than collected in
 * this adapter's error set.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class LocationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val locationsEntityAdapter: JsonAdapter<LocationsEntity> =
      moshi.adapter(LocationsEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "success")

  override fun fromJson(reader: JsonReader): LocationsResponse {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var data: LocationsEntity? = null
    var success: Boolean? = null
    var dataWasNull = false
    var successWasNull = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = locationsEntityAdapter.fromJson(reader)
          if (value == null) {
            // Passes data_ as the first argument and the JSON key data as the second, the same
            // pair used in the missing-property check below.
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            data = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
            successWasNull = true
          } else {
            success = value
          }
        }
      }
    }
    reader.endObject()
    // Example: {"success":true} adds one missing-property error for data.
    // {"data":null,"success":false} adds one unexpected-null error instead, because the flag
    // suppresses the missing check.
    if (!dataWasNull && data == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (success == null && !successWasNull) {
      errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This is reached only with an empty error set, so both values are non-null.
    return LocationsResponse(
        data = data!!,
        success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes data through the nested adapter first, then success.
    writer.beginObject()
    writer.name("data")
    locationsEntityAdapter.toJson(writer, value.data)

    writer.name("success")
    booleanAdapter.toJson(writer, value.success)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationsResponse)"
}
