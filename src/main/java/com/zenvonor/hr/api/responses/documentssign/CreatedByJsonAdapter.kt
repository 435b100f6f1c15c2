/*
 * Converts CreatedBy to and from a JSON object with keys id, full_name and image, using one shared
 * String adapter. Reading consumes the whole object and records null or absent fields as messages,
 * then throws them together as one JsonDataException. Writing emits the same three keys.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

public class CreatedByJsonAdapter(moshi: Moshi) : JsonAdapter<CreatedBy>() {
  /**
   * The order here fixes what selectName returns: 0 is id, 1 is full_name and 2 is image, matching
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(CreatedBy)"

  override fun fromJson(reader: JsonReader): CreatedBy {
    // Problems are collected and reported together once the whole object has been read
    var errors: Set<String> = emptySet()
    var id: String? = null
    var fullName: String? = null
    var image: String? = null
    reader.beginObject()
    // Each flag turns true once an unexpected null has been reported for that field
    var id_set = false
    var fullName_set = false
    var image_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("id", "id", reader, errors)
            id_set = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("fullName", "full_name", reader, errors)
            fullName_set = true
          } else {
            fullName = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("image", "image", reader, errors)
            image_set = true
          } else {
            image = value
          }
        }
      }
    }
    reader.endObject()
    // A field counts as missing only if it was never read and not already reported as null; for
    // example, {"id": null} gives a null error for id plus missing errors for full_name and image.
    if (!id_set && id == null) errors = BuilderUtils.addMissingProperty("id", "id", reader, errors)
    if (!fullName_set && fullName == null) errors = BuilderUtils.addMissingProperty("fullName", "full_name", reader, errors)
    if (!image_set && image == null) errors = BuilderUtils.addMissingProperty("image", "image", reader, errors)
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // An empty error set is taken to mean that all three fields were read as strings, which the
    // non-null assertions rely on.
    return CreatedBy(
        id = id!!,
        fullName = fullName!!,
        image = image!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatedBy?) {
    // Null is rejected rather than written as JSON null; wrapping the adapter with nullSafe()
    // handles it instead.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same JSON names that fromJson matches, so the output reads back through this
    // adapter.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.endObject()
  }
}
