/*
 * Reads and writes GoalCommentsResponse with Moshi, where "data" is required and "success" is
 * optional. fromJson collects a missing or null data into errors and throws them together after
 * closing the object, before any constructor call. Because of this, both return branches see a
 * non-null data. mask tracks only success in bit 1, and data has no bit because it has no default.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

/**
 * Moshi adapter for: GoalCommentsResponse
 */
class GoalCommentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoalCommentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  /**
   * Adapter for the nested entity, whose result fromJson still checks for null before storing it.
   */
  private val goalCommentsEntityAdapter: JsonAdapter<GoalCommentsEntity> =
      moshi.adapter(GoalCommentsEntity::class.java, emptySet(), "data")

  /**
   * Uses the boxed Boolean type so that a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("GoalCommentsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): GoalCommentsResponse {
    var data_: GoalCommentsEntity? = null
    var success: Boolean? = null
    var mask = -1
    // Set once a null "data" has been reported, so it is not also reported as missing
    var data_WasNull = false
    var errors: Set<Throwable> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
          0 -> {
              val temp_data_ = this.goalCommentsEntityAdapter.fromJson(reader)
              if (temp_data_ == null) {
                  errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
                  data_WasNull = true
              } else {
                  data_ = temp_data_
              }
          }
          1 -> {
              success = this.nullableBooleanAdapter.fromJson(reader)
              mask = mask and (1 shl 1).inv()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
      }
    }
    reader.endObject()
    // For example, {"success": true} leaves data_ null with data_WasNull false, so this step adds
    // the missing-property error and the next step throws.
    if (data_ == null && !data_WasNull) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xFFFFFFFD is mask with only bit 1 cleared, meaning "success" appeared. Either branch builds
    // the same response.
    return if (mask == 0xFFFFFFFD.toInt()) {
      // Every property was present in the JSON
      @Suppress("UNCHECKED_CAST")
      GoalCommentsResponse(
          data = data_ as GoalCommentsEntity,
          success = success
      )
    } else {
      // The only default is a null "success", which is left null here
      @Suppress("UNCHECKED_CAST")
      GoalCommentsResponse(
          data = data_ as GoalCommentsEntity,
          success = success
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: GoalCommentsResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.goalCommentsEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    this.nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
