/*
 * Turns a JSON object into a SignableDocumentAttachment and writes one back out, using the keys
 * "url", "filename" and "content_type". Reading collects every problem across the whole object and
 * then throws them together. Unknown keys are skipped, and url must be present and non-null.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

class SignableDocumentAttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignableDocumentAttachment>() {
  /**
   * selectName returns the position in this list, which is why the when branches are numbered 0, 1
   * and 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "filename", "content_type")

  /**
   * A non-null adapter for url. The nullable one below serves both optional fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fileName")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SignableDocumentAttachment").append(')') }

  override fun fromJson(reader: JsonReader): SignableDocumentAttachment {
    // All problems are collected and reported together after the object is read
    var errors: Set<String> = emptySet()
    var url: String? = null
    var fileName: String? = null
    var contentType: String? = null
    // Keeps a url that was given as null from also being reported as missing after the loop.
    var urlNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("url", "url", reader, errors)
            urlNullReported = true
          } else {
            url = value
          }
        }
        1 -> {
          // An explicit null or an absent key both leave fileName null without adding an error.
          fileName = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          contentType = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"filename":"a.pdf"} ends the loop with url still null and the flag false, so
    // url is reported as missing.
    if (url == null && !urlNullReported) {
      errors = BuilderUtils.addMissingProperty("url", "url", reader, errors)
    }
    // Every collected message goes into one exception, one message per line. {"url":null} yields
    // only the unexpected-null message.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // url cannot be null here, because both ways it could stay null add an error and throw above.
    return SignableDocumentAttachment(
        url = url!!,
        fileName = fileName,
        contentType = contentType
    )
  }

  override fun toJson(writer: JsonWriter, value: SignableDocumentAttachment?) {
    // A null value throws here, so nullable values have to go through nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the same key names that fromJson reads, so the output can be read back by this
    // adapter.
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value.fileName)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.contentType)
    writer.endObject()
  }
}
