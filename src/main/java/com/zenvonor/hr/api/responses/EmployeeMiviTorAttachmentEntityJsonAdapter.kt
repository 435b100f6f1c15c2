/*
 * Reads and writes EmployeeMiviTorAttachmentEntity as a JSON object, using one shared String
 * adapter for all three fields. fromJson walks the object once and matches names by their index in
 * options. It collects every problem into an error set instead of failing on the first one, then
 * throws a single JsonDataException with the messages joined by newlines. Only after that check
 * are filename and url known to be set. toJson writes the three fields back under the same names,
 * and toString names the adapter for debugging.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class EmployeeMiviTorAttachmentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmployeeMiviTorAttachmentEntity>() {
  /**
   * Order matters: selectName returns 0 for filename, 1 for content_type and 2 for url, matching
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "content_type", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  override fun fromJson(reader: JsonReader): EmployeeMiviTorAttachmentEntity {
    var errors: Set<String> = emptySet()
    var filename: String? = null
    var content_type: String? = null
    var url: String? = null
    reader.beginObject()
    // These mark that a null value was already reported, so no missing-property error is added.
    var filenameSet = false
    var urlSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.withUnexpectedNull("filename", "filename", reader, errors)
            filenameSet = true
          } else {
            filename = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          // An explicit null here is still recorded as an error, while an absent content_type is
          // allowed and becomes an empty string below.
          if (value == null) {
            errors = BuilderUtils.withUnexpectedNull("content_type", "content_type", reader, errors)
          } else {
            content_type = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.withUnexpectedNull("url", "url", reader, errors)
            urlSet = true
          } else {
            url = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"filename":null} yields an unexpected-null message for filename and a
    // missing-property message for url, and both are thrown together.
    if (filename == null && !filenameSet) {
      errors = BuilderUtils.withMissingProperty("filename", "filename", reader, errors)
    }
    if (url == null && !urlSet) {
      errors = BuilderUtils.withMissingProperty("url", "url", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here, since an empty error set means both required values were read.
    return EmployeeMiviTorAttachmentEntity(
        filename = filename!!,
        content_type = content_type ?: "",
        url = url!!
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeMiviTorAttachmentEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, so a defaulted content_type goes out as an empty string.
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value.filename)
    writer.name("content_type")
    stringAdapter.toJson(writer, value.content_type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("EmployeeMiviTorAttachmentEntity").append(')')
  }
}
