/*
 * Reads and writes FeedbackTypesResponse, where data is required and success is optional with a
 * constructor default. Reading collects a missing-or-null error for data in the same way as the
 * employee adapter. It also tracks in a bit mask whether success appeared, so the default
 * constructor path is taken when it did not.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class FeedbackTypesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackTypesResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val feedbackTypesDataEntityAdapter: JsonAdapter<FeedbackTypesDataEntity> =
      moshi.adapter(FeedbackTypesDataEntity::class.java,
      emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): FeedbackTypesResponse {
    // Errors are collected and reported together after the whole object has been read
    var errors: Set<Throwable> = emptySet()
    var data: FeedbackTypesDataEntity? = null
    var success: Boolean? = null
    var dataReported = false
    reader.beginObject()
    // All bits start set, and bit 1 is cleared when the success key is read, marking the second
    // constructor parameter as supplied.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = feedbackTypesDataEntityAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.plusUnexpectedNull("data_", "data", reader, errors)
            dataReported = true
          } else {
            data = value
          }
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          // Example: -1 is 0xffffffff, and masking with 0xfffffffd clears bit 1, leaving
          // 0xfffffffd. An explicit JSON null for success still clears the bit.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (data == null && !dataReported) {
      errors = BuilderUtils.plusMissingProperty("data_", "data", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The mask equals 0xfffffffd only if success was present, so its parsed value, possibly null,
    // is passed. Otherwise the constructor default for success applies.
    if (_mask0 == 0xfffffffd.toInt()) {
      return FeedbackTypesResponse(
          data = data!!,
          success = success
      )
    } else {
      return FeedbackTypesResponse(
          data = data!!
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FeedbackTypesResponse?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    feedbackTypesDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    // success is written even when it is null.
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackTypesResponse)"
}
