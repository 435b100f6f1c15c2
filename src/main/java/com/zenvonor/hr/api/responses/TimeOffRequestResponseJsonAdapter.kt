/*
 * Reads and writes the JSON envelope {"data": …, "success": …} as a TimeOffRequestResponse,
 * handing the entity to the TimeOffRequestEntity adapter that Moshi supplies. fromJson walks the
 * object once, notes which known keys it has seen, and gathers every problem into one error set.
 * It builds an object only when that set is empty. "data" is required and non-null, while
 * "success" may be null or absent.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeOffRequestResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeOffRequestResponse>() {

  /**
   * Option indexes 0 and 1 drive the when in fromJson, so their order must match the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val timeOffRequestEntityAdapter: JsonAdapter<TimeOffRequestEntity> =
      moshi.adapter<TimeOffRequestEntity>(
          TimeOffRequestEntity::class.java,
          emptySet<Annotation>(),
          "data"
      )

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet<Annotation>(), "success")

  override fun fromJson(reader: JsonReader): TimeOffRequestResponse = reader.run {
    var _error_: Set<String> = emptySet()
    var data: TimeOffRequestEntity? = null
    var success: Boolean? = null
    var dataSet: Boolean = false
    var successSet: Boolean = false
    beginObject()
    while (hasNext()) {
      // An unknown key, for example "meta", gives -1 and is skipped together with its value; a
      // repeated key overwrites the earlier value.
      when (this.selectName(this@TimeOffRequestResponseJsonAdapter.options)) {
        -1 -> {
          this.skipName()
          this.skipValue()
        }
        0 -> {
          data = this@TimeOffRequestResponseJsonAdapter.timeOffRequestEntityAdapter.fromJson(this)
          if (data == null) {
            _error_ = BuilderUtils.addUnexpectedNull("data_", "data", this, _error_)
            dataSet = true
          }
          else {
            dataSet = true
          }
        }
        1 -> {
          success = this@TimeOffRequestResponseJsonAdapter.nullableBooleanAdapter.fromJson(this)
          successSet = true
        }
      }
    }
    endObject()
    // dataSet is true even after an explicit null, so a null "data" reports only the
    // unexpected-null error and not a second missing one; {"success": true} on its own reports
    // missing.
    if (!dataSet && data == null) {
      _error_ = BuilderUtils.addMissingProperty("data_", "data", this, _error_)
    }
    if (_error_.size != 0) {
      throw JsonDataException(_error_.joinToString("\n"))
    }
    else {
      if (successSet) {
        TimeOffRequestResponse(
            data = data as TimeOffRequestEntity,
            success = success
        )
      }
      else {
        // "success" was absent, so its default value applies
        TimeOffRequestResponse(
            data = data as TimeOffRequestEntity
        )
      }
    }
  }

  /**
   * Throws on a null value; otherwise it always writes data and then success, with success going
   * through the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value: TimeOffRequestResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.timeOffRequestEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    this.nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TimeOffRequestResponse)"
}
