/*
 * Reads and writes SingleSurveyResponse as a JSON object with "data" and "success". data is
 * required: a JSON null or a missing data name each add an error, and all errors are thrown
 * together after the object closes. success is optional, and a bit mask tracks whether it
 * appeared, so an absent value falls back to the constructor default. toJson writes both names
 * through the delegate adapters.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleSurveyResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleSurveyResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val singleSurveyDataEntityAdapter: JsonAdapter<SingleSurveyDataEntity> =
      moshi.adapter(SingleSurveyDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  override fun fromJson(reader: JsonReader): SingleSurveyResponse? {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var data: SingleSurveyDataEntity? = null
    var success: Boolean? = null
    // Separates an explicit null from a missing name, so that only one error is recorded for data.
    var dataWasNull = false
    // Only bit 1 is used, and it is cleared when success is read. data is not tracked in the mask
    // because it has no default.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = singleSurveyDataEntityAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            data = _v
          }
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data name is reported with the same property and JSON names as a null value, but
    // as a missing-property error.
    if (data == null && !dataWasNull) {
      errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xfffffffd means success appeared; otherwise bit 1 is still set and success becomes null.
    // data!! cannot fail in either branch, because a null data always produced an error that was
    // thrown above.
    if (_mask0 == 0xfffffffd.toInt()) {
      return SingleSurveyResponse(
          data = data!!,
          success = success
      )
    } else {
      // Absent properties take the constructor defaults.
      return SingleSurveyResponse(
          data = data!!,
          success = if ((_mask0 and 0x2) != 0) null else success
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SingleSurveyResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    singleSurveyDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SingleSurveyResponse").append(')') }
}
