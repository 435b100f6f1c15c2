/*
 * Reads and writes a leave response as JSON with a required "data" object and an optional
 * "success" boolean. fromJson gathers problems in errors instead of failing on the first one.
 * After the object closes it throws a single JsonDataException that joins the collected messages
 * with newlines. Data is decoded by Moshi's adapter for EmployeePelleFenLeaveDataEntity, and
 * success by a nullable Boolean adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException

public class EmployeePelleFenLeaveResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeePelleFenLeaveResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val employeePelleFenLeaveDataEntityAdapter:
      JsonAdapter<EmployeePelleFenLeaveDataEntity> =
      moshi.adapter<com.zenvonor.hr.api.responses.EmployeePelleFenLeaveDataEntity>(EmployeePelleFenLeaveDataEntity::class.java,
      kotlin.collections.emptySet(), "data")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<kotlin.Boolean?>(Boolean::class.javaObjectType, kotlin.collections.emptySet(),
      "success")

  public override fun toString(): kotlin.String = buildString(49) {
      append("GeneratedJsonAdapter(").append("EmployeePelleFenLeaveResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): EmployeePelleFenLeaveResponse {
    var errors: Set<Any> = kotlin.collections.emptySet()
    // Set when "data" was present but null, so it is not reported as missing too.
    var dataWasNull = false
    // Only "success" has a bit here. Reading it clears bit 1, which leaves 0xfffffffd. "data" is
    // tracked through null checks instead.
    var mask1 = -1
    var data: EmployeePelleFenLeaveDataEntity? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = employeePelleFenLeaveDataEntityAdapter.fromJson(reader)
          // An explicit JSON null for "data" is recorded as an unexpected null and flagged. This
          // keeps the check after the loop from also reporting it as missing.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            data = value
          }
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For example, {"success":true} adds a missing-property error, while {"data":null} adds only
    // the unexpected-null error from above.
    if (data == null && !dataWasNull) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return if (mask1 == 0xfffffffd.toInt()) {
      EmployeePelleFenLeaveResponse(data!!, success)
    } else {
      // "success" was not read, so it is still null, which matches its default.
      EmployeePelleFenLeaveResponse(data!!, success)
    }
  }

  public override fun toJson(writer: JsonWriter, value: EmployeePelleFenLeaveResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Success goes to the nullable adapter even when it is null, so how a null is written depends
    // on the writer.
    employeePelleFenLeaveDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
