/*
 * Converts Attachment to and from JSON with Moshi's streaming reader and writer. fromJson walks
 * the object's keys once, matches each against the options table, decodes values through one
 * shared String adapter and skips unknown keys. Null values and absent keys are gathered into a
 * single error set, and only after the whole object is consumed does it either throw or build the
 * Attachment. toJson writes the three fields in a fixed order under their JSON names.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class AttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachment>() {
  /**
   * The order here fixes the branch numbers in fromJson: 0 is filename, 1 is url and 2 is
   * content_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "url",
      "content_type")

  /**
   * One String adapter decodes all three fields; the name argument only labels Moshi's lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Attachment").append(')') }

  public override fun fromJson(reader: JsonReader): Attachment {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    var filename: String? = null
    var url: String? = null
    var contentType: String? = null
    // These flags tell an explicit JSON null apart from an absent key, so each field yields one
    // kind of error: unexpectedNull while reading, or missingProperty after the loop, but not
    // both.
    var filenameWasNull = false
    var urlWasNull = false
    var contentTypeWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filename = stringAdapter.fromJson(reader)
          if (filename == null) {
            errors = BuilderUtils.unexpectedNull("filename", "filename", reader, errors)
            filenameWasNull = true
          }
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
            urlWasNull = true
          }
        }
        2 -> {
          contentType = stringAdapter.fromJson(reader)
          if (contentType == null) {
            errors = BuilderUtils.unexpectedNull("contentType", "content_type", reader, errors)
            contentTypeWasNull = true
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
    if (!filenameWasNull && filename == null) {
      errors = BuilderUtils.missingProperty("filename", "filename", reader, errors)
    }
    if (!urlWasNull && url == null) {
      errors = BuilderUtils.missingProperty("url", "url", reader, errors)
    }
    if (!contentTypeWasNull && contentType == null) {
      errors = BuilderUtils.missingProperty("contentType", "content_type", reader, errors)
    }
    // Example: {"filename":null,"url":"u"} sets filenameWasNull, so filename's missing-key check
    // is skipped, content_type gets a missing-key error, and both messages are thrown joined by
    // newlines. A key that appears first as null and then with a value still throws, because its
    // flag stays set.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // These casts rely on the throw above having fired for any field still left null.
    return Attachment(
      filename = filename as String,
      url = url as String,
      contentType = contentType as String
    )
  }

  public override fun toJson(writer: JsonWriter, value: Attachment?) {
    // A null value is refused here rather than written as JSON null; callers that need null output
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value.filename)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("content_type")
    stringAdapter.toJson(writer, value.contentType)
    writer.endObject()
  }
}
