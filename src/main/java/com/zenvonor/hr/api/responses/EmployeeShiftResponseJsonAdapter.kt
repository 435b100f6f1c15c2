/*
 * Parses and writes EmployeeShiftResponse JSON, where data is required and non-null and success is
 * optional. fromJson reads every key first and records a message for a null or missing data in
 * errors. It then throws a single JsonDataException joining those messages, and builds the
 * response only when there are none. toJson writes both keys, including a null success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmployeeShiftResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EmployeeShiftResponse>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val employeeShiftDataEntityAdapter: JsonAdapter<EmployeeShiftDataEntity> =
      moshi.adapter(EmployeeShiftDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  public override fun fromJson(reader: JsonReader): EmployeeShiftResponse {
    // Problems are collected and reported together after the whole object is read
    var errors: Set<String?> = emptySet()
    var `data`: EmployeeShiftDataEntity? = null
    // Marks an explicit null data, which is already reported, apart from an absent key, so the
    // missing-property check below does not add a second message.
    var dataWasNull = false
    var success: Boolean? = null
    // All bits start set, and reading success clears bit 1, which gives -3 (binary ...11111101);
    // the constructor call below then passes success instead of relying on its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          val dataValue = employeeShiftDataEntityAdapter.fromJson(reader)
          if (dataValue == null) {
            errors = errors + Util.unexpectedNull("data_", "data", reader).message
            dataWasNull = true
          } else {
            `data` = dataValue
          }
        }
        1 -> {
          // success
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (`data` == null && !dataWasNull) {
      errors = errors + Util.missingProperty("data_", "data", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // If success never appeared, the mask stays -1 and the default null is used; data!! cannot
    // fail here because a null or missing data has already thrown.
    return if (mask0 == -3) {
      EmployeeShiftResponse(
        `data` = `data`!!,
        success = success
      )
    } else {
      EmployeeShiftResponse(
          `data` = `data`!!
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: EmployeeShiftResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    employeeShiftDataEntityAdapter.toJson(writer, value.`data`)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("EmployeeShiftResponse").append(')')
    }
}
