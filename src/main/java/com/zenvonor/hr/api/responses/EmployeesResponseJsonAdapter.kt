/*
 * Reads and writes EmployeesResponse as a JSON object with the keys data and success. fromJson
 * sends data to the EmployeesEntity adapter and success to the boolean adapter, and skips unknown
 * keys. It records each null or absent key as an error and throws one JsonDataException with all
 * of them before building the response. toJson writes both keys in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.addMissingProperty
import app.ui.BuilderUtils.addUnexpectedNull

class EmployeesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeesResponse>() {
  /**
   * In the selectName switch below, index 0 is data and index 1 is success.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val employeesEntityAdapter: JsonAdapter<EmployeesEntity> =
      moshi.adapter(EmployeesEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(EmployeesResponse)"

  override fun fromJson(reader: JsonReader): EmployeesResponse {
    var data_: EmployeesEntity? = null
    var data_WasNull: Boolean = false
    var success: Boolean? = null
    var successWasNull: Boolean = false
    var errors_: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        val value_ = employeesEntityAdapter.fromJson(reader)
        if (value_ != null) {
          data_ = value_
        } else {
          // Passes the local name data_ alongside the JSON key data; the other field uses one name
          // for both.
          errors_ = addUnexpectedNull("data_", "data", reader, errors_)
          data_WasNull = true
        }
      }
      1 -> {
        val value_ = booleanAdapter.fromJson(reader)
        if (value_ != null) {
          success = value_
        } else {
          errors_ = addUnexpectedNull("success", "success", reader, errors_)
          successWasNull = true
        }
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // Consumes the value of the skipped key so the loop next reads a name.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Fields already reported as null are not reported again as missing.
    if (data_ == null && !data_WasNull) {
      errors_ = addMissingProperty("data_", "data", reader, errors_)
    }
    if (success == null && !successWasNull) {
      errors_ = addMissingProperty("success", "success", reader, errors_)
    }
    // For {"success": true} alone, only data is reported missing, so this throws with that single
    // line.
    if (errors_.isNotEmpty()) {
      throw JsonDataException(errors_.joinToString("\n"))
    }
    return EmployeesResponse(
        data =  data_!!,
        success =  success!!
    )
  }

  /**
   * Null values are refused; wrapping the adapter with nullSafe() is the caller's way around that.
   */
  override fun toJson(writer: JsonWriter, value_: EmployeesResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    employeesEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
