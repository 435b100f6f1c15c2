/*
 * Converts between JSON and TimeOffResponse, where both "data" and "success" are required and must
 * be non-null. fromJson reads the object once, skips unknown keys, and keeps a seen flag next to
 * each field's value. After the object closes, it adds a missing-property error for any field
 * never seen. It then either throws one JsonDataException listing every collected error or builds
 * the response. toJson is the inverse and rejects a null value.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeOffResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOffResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val timeOffRequestEntityAdapter: JsonAdapter<TimeOffRequestEntity> =
      moshi.adapter<TimeOffRequestEntity>(
          TimeOffRequestEntity::class.java,
          emptySet<Annotation>(),
          "data"
      )

  /**
   * Unlike the request-response adapter, this one treats a missing or null "success" as an error,
   * matching the non-null Boolean in TimeOffResponse.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType!!,
      emptySet<Annotation>(),
      "success"
  )

  override fun fromJson(reader: JsonReader): TimeOffResponse = reader.run {
    var _error_: Set<String> = emptySet()
    var data: TimeOffRequestEntity? = null
    var success: Boolean? = null
    var dataSet: Boolean = false
    var successSet: Boolean = false
    beginObject()
    while (this.hasNext()) {
      when (this.selectName(this@TimeOffResponseJsonAdapter.options)) {
        -1 -> {
          this.skipName()
          this.skipValue()
        }
        0 -> {
          data = this@TimeOffResponseJsonAdapter.timeOffRequestEntityAdapter.fromJson(this)
          if (data == null) {
            _error_ = BuilderUtils.addUnexpectedNull("data_", "data", this, _error_)
            dataSet = true
          }
          else {
            dataSet = true
          }
        }
        1 -> {
          success =
              this@TimeOffResponseJsonAdapter.booleanAdapter.fromJson(this)
          if (success == null) {
            _error_ = BuilderUtils.addUnexpectedNull("success", "success", this, _error_)
            successSet = true
          }
          else {
            successSet = true
          }
        }
      }
    }
    endObject()
    if (!dataSet && data == null) {
      _error_ = BuilderUtils.addMissingProperty("data_", "data", this, _error_)
    }
    // Example: {"data": {...}} with no "success" leaves successSet false and adds a
    // missing-property error, so the call throws.
    if (!successSet && success == null) {
      _error_ = BuilderUtils.addMissingProperty("success", "success", this, _error_)
    }
    if (_error_.size != 0) {
      throw JsonDataException(_error_.joinToString("\n"))
    }
    else {
      // The casts hold because any null or missing field would have put an error in the set and
      // thrown above.
      TimeOffResponse(
          data = data as TimeOffRequestEntity,
          success = success as Boolean
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TimeOffResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.timeOffRequestEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    this.booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TimeOffResponse)"
}
