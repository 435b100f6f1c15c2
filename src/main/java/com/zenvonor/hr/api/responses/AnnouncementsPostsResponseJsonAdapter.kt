/*
 * Parses an envelope object with a required "data" entity and an optional "success" flag. The
 * entity itself is delegated to the Moshi adapter for AnnouncementsPostsEntity. Problems are
 * collected in missingProperty, both inside the key loop and after it. They are raised together as
 * one JsonDataException, so the reader has consumed the whole object before any failure is thrown.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class AnnouncementsPostsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnnouncementsPostsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val announcementsPostsEntityAdapter: JsonAdapter<AnnouncementsPostsEntity> =
      moshi.adapter(AnnouncementsPostsEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(${"AnnouncementsPostsResponse"})"

  override fun fromJson(reader: JsonReader): AnnouncementsPostsResponse {
    var data_: AnnouncementsPostsEntity? = null
    var success: Boolean? = null
    var missingProperty: Set<String?> = emptySet<String>()
    // Set when "data" was present but null, so the check after the loop does not record "data" a
    // second time.
    var __missing_1: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow options: 0 is "data" and 1 is "success".
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val _value = announcementsPostsEntityAdapter.fromJson(reader)
          if (_value == null) {
            // Null value when the annotated type is not nullable
            missingProperty = BuilderUtils.missingProperty("data_", "data", reader, missingProperty)
            __missing_1 = true
          } else {
            data_ = _value
          }
        }
        1 -> {
          // The nullable property has a default expression.
          success = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Reached when "data" never appeared: data_ is still null and __missing_1 is false, so the
    // absence is recorded here.
    if (data_ == null && !__missing_1) {
      missingProperty = BuilderUtils.unexpectedNull("data_", "data", reader, missingProperty)
    }
    if (missingProperty.size != 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    return AnnouncementsPostsResponse(
      data = data_!!,
      success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: AnnouncementsPostsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    announcementsPostsEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
