/*
 * Reads and writes the outer response object, which has two required keys, "data" and "success".
 * The "data" value is handed to the adapter Moshi resolves for AvailablePoliciesDataEntity, and
 * anything that adapter throws propagates from here. A missing or null key at this level is
 * collected into a set, and the set is thrown as one JsonDataException with one line per problem.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AvailablePoliciesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailablePoliciesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val availablePoliciesDataEntityAdapter: JsonAdapter<AvailablePoliciesDataEntity> =
      moshi.adapter(AvailablePoliciesDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): AvailablePoliciesResponse {
    // Collects every problem found so they can be reported together.
    var errors: Set<String> = emptySet()
    var data_: AvailablePoliciesDataEntity? = null
    var success: Boolean? = null
    reader.beginObject()
    // These flags record a key that was present but null. Such a key is reported once, as an
    // unexpected null, and not also as missing.
    var data_Set = false
    var successSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val value = availablePoliciesDataEntityAdapter.fromJson(reader)
            if (value == null) {
                errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                data_Set = true
            } else {
                data_ = value
            }
        }
        1 -> {
            val value = booleanAdapter.fromJson(reader)
            if (value == null) {
                errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
                successSet = true
            } else {
                success = value
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"success":true} leaves data_ null and data_Set false, so a missing-property error
    // for "data" is added and then thrown below.
    if (data_ == null && !data_Set) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (success == null && !successSet) {
      errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! rely on the checks above: any field that is still null has already passed through a
    // BuilderUtils call that fed errors.
    return AvailablePoliciesResponse(
        data = data_!!,
        success = success!!
    )
  }

  /**
   * Writes both keys in a fixed order, "data" then "success". A null value throws instead of
   * producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: AvailablePoliciesResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    availablePoliciesDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AvailablePoliciesResponse").append(')')
  }
}
