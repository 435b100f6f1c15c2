/*
 * Reads and writes EmployeeResponse. Both data and success must be present and not null. Reading
 * collects every missing or null field into one error set and throws a JsonDataException listing
 * all of them at once.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class EmployeeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeResponse>() {
  /**
   * selectName returns 0 for data, 1 for success and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val employeeEntityAdapter: JsonAdapter<EmployeeEntity> =
      moshi.adapter(EmployeeEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): EmployeeResponse {
    // Problems are collected while reading and reported together at the end
    var errors: Set<String> = emptySet()
    var data: EmployeeEntity? = null
    var success: Boolean? = null
    // These flags tell an explicit JSON null apart from a key that is absent, so each field is
    // reported either as an unexpected null or as missing, never both.
    var dataSetToNull = false
    var successSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = employeeEntityAdapter.fromJson(reader)
          if (value == null) {
            // The returned set replaces errors, and reading goes on so that later fields are still
            // checked.
            errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
            dataSetToNull = true
          } else {
            data = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("success", "success", reader, errors)
            successSetToNull = true
          } else {
            success = value
          }
        }
      }
    }
    reader.endObject()
    // This runs only if data never held a value and was never set to null explicitly. Example:
    // {"success":true} gives one missing-property error for data.
    if (!dataSetToNull && data == null) {
      errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
    }
    // If success was an explicit null, it has already been recorded above, so this check skips it.
    if (success == null && !successSetToNull) {
      errors = BuilderUtils.addMissingProperty("success", "success", reader, errors)
    }
    if (errors.size != 0) {
      // All recorded problems are joined into one message, one per line.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions depend on the checks above having recorded a problem for any field
    // still left null.
    return EmployeeResponse(
        data = data!!,
        success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeResponse?) {
    // A null response cannot be written. The caller must handle null before this call.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    employeeEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeResponse)"
}
