/*
 * Reads and writes the JSON envelope {"data": ..., "success": ...} for an employee image response,
 * handing the nested object and the flag to adapters from the supplied Moshi instance. fromJson
 * accepts the keys in any order and skips unknown ones. It gathers every null or absent required
 * field into one error set, and throws once with all of them before building the result. toJson
 * rejects a null value and writes both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class EmployeeImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeImageResponse>() {
  /**
   * Positions in this list are the indexes selectName returns in fromJson, so reordering it means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val employeeImageEntityAdapter: JsonAdapter<EmployeeImageEntity> =
      moshi.adapter(EmployeeImageEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  public override fun fromJson(reader: JsonReader): EmployeeImageResponse {
    var data_: EmployeeImageEntity? = null
    var success: Boolean? = null
    // A seen flag is set when its field arrived as an explicit JSON null and already produced an
    // error, so the missing-property check after the loop does not report the same field again.
    var seenData: Boolean = false
    var seenSuccess: Boolean = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = employeeImageEntityAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            seenData = true
          } else {
            data_ = _value
          }
        }
        1 -> {
          val _value = booleanAdapter.fromJson(reader)
          if (_value == null) {
            errors = BuilderUtils.unexpectedNull("success", "success", reader,
                errors)
            seenSuccess = true
          } else {
            success = _value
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
    // Runs after endObject, so an absent key is only judged once the whole object has been read.
    if (!seenData && data_ == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (!seenSuccess && success == null) {
      errors = BuilderUtils.missingProperty("success", "success", reader,
          errors)
    }
    // Joining with newlines reports every recorded problem in one exception instead of stopping at
    // the first bad field.
    if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
    // Reached only when no error was recorded, which here means each required field was read with
    // a non-null value.
    return EmployeeImageResponse(
        data = data_!!,
        success = success!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: EmployeeImageResponse?) {
    // A null value is rejected rather than written as JSON null; callers that need nulls wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    employeeImageEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("EmployeeImageResponse").append(')') }
}
