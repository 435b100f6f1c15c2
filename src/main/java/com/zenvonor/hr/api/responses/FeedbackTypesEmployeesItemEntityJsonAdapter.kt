/*
 * Reads and writes FeedbackTypesEmployeesItemEntity as a JSON object whose image, full_name and id
 * strings are all required. Reading records in per-field flags whether a key was seen with a null
 * value. After the object ends, each unset field therefore gets exactly one error, either
 * unexpected null or missing, and all errors are thrown together as one JsonDataException. Unknown
 * keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class FeedbackTypesEmployeesItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbackTypesEmployeesItemEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("image", "full_name", "id")

  /**
   * One adapter serves all three fields because each is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "image")

  override fun fromJson(reader: JsonReader): FeedbackTypesEmployeesItemEntity {
    // Errors are collected and reported together after the whole object has been read
    var errors: Set<Throwable> = emptySet()
    var image: String? = null
    var full_name: String? = null
    var id: String? = null
    // These flags stop a field that arrived as null from being reported a second time as missing
    // after the loop.
    var imageReported = false
    var fullNameReported = false
    var idReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null value leaves the field unset and adds only an unexpected-null error. A later
          // non-null duplicate sets the field, but the error stays, so the read still fails.
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.plusUnexpectedNull("image", "image", reader, errors)
            imageReported = true
          } else {
            image = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.plusUnexpectedNull("full_name", "full_name", reader, errors)
            fullNameReported = true
          } else {
            full_name = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.plusUnexpectedNull("id", "id", reader, errors)
            idReported = true
          } else {
            id = value
          }
        }
      }
    }
    reader.endObject()
    // Example: with {"image":"a","id":null}, image passes, full_name gets a missing-property error
    // and id keeps only its unexpected-null error, giving two lines in the thrown message.
    if (!imageReported && image == null) {
      errors = BuilderUtils.plusMissingProperty("image", "image", reader, errors)
    }
    if (!fullNameReported && full_name == null) {
      errors = BuilderUtils.plusMissingProperty("full_name", "full_name", reader, errors)
    }
    if (id == null && !idReported) {
      errors = BuilderUtils.plusMissingProperty("id", "id", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching here means no errors were collected, so every field is non-null and the !!
    // assertions cannot fail.
    return FeedbackTypesEmployeesItemEntity(
      image = image!!,
      full_name = full_name!!,
      id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackTypesEmployeesItemEntity?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.full_name)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeedbackTypesEmployeesItemEntity)"
}
