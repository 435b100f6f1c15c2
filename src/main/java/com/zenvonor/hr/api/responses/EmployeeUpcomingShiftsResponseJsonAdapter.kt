/*
 * Reads and writes EmployeeUpcomingShiftsResponse with Moshi, passing the data object to the
 * ShiftEntity adapter and success to the Boolean adapter. Both keys are optional, so fromJson
 * collects no errors. An absent or null key simply leaves that property null, and unknown keys are
 * skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmployeeUpcomingShiftsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeeUpcomingShiftsResponse>() {
  /**
   * Index 0 is "data" and index 1 is "success", matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val nullableShiftEntityAdapter: JsonAdapter<ShiftEntity?> = moshi.adapter(
      ShiftEntity::class.java, emptySet(), "data")

  /**
   * Boolean::class.javaObjectType asks for the boxed Boolean adapter, so the nullable success
   * property can be read and written as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  override fun fromJson(reader: JsonReader): EmployeeUpcomingShiftsResponse {
    var data: ShiftEntity? = null
    var success: Boolean? = null

    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = nullableShiftEntityAdapter.fromJson(reader)
        1 -> success = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return EmployeeUpcomingShiftsResponse(
        data = data,
        success = success)
  }

  /**
   * A null response is rejected, while null fields inside it are passed through to the delegates.
   */
  override fun toJson(writer: JsonWriter, value_: EmployeeUpcomingShiftsResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableShiftEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EmployeeUpcomingShiftsResponse)"
}
