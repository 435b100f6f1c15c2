/*
 * Reads and writes an attachment JSON object with filename, content_type and url, all parsed with
 * one shared String adapter. filename and url are required: a missing key or an explicit null adds
 * a message to a set, and a non-empty set ends in one JsonDataException. content_type may be
 * absent. A bit mask records whether it was seen, so fromJson can pick the constructor call that
 * keeps its default.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException

public class EmployeeMiviTorLastReadQuickAttachmentEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmployeeMiviTorLastReadQuickAttachmentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "content_type", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "filename")

  public override fun toString(): String =
      "GeneratedJsonAdapter(EmployeeMiviTorLastReadQuickAttachmentEntity)"

  public override
      fun fromJson(reader: JsonReader): EmployeeMiviTorLastReadQuickAttachmentEntity {
    var filename: String? = null
    var contentType: String? = null
    var url: String? = null
    var missingProperty: Set<String> = emptySet()
    var filenameSetToNull = false
    var urlSetToNull = false
    // Every bit starts set, and clearing bit 1 (value 2) records that content_type was read; for
    // example -1 and 2.inv() gives 2.inv(), which is -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            missingProperty = BuilderUtils.addUnexpectedNull("filename", "filename", reader, missingProperty)
            filenameSetToNull = true
          } else {
            filename = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          // A null content_type is still reported as an error despite the default, so the parse
          // fails below instead of falling back to empty.
          if (result == null) {
            missingProperty = BuilderUtils.addUnexpectedNull("content_type", "content_type", reader,
                missingProperty)
          } else {
            contentType = result
          }
          // content_type has a default value; mark it as present
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            missingProperty = BuilderUtils.addUnexpectedNull("url", "url", reader, missingProperty)
            urlSetToNull = true
          } else {
            url = result
          }
        }
      }
    }
    reader.endObject()
    // filename has no default, so an absent key is an error; an explicit null was already reported
    // inside the loop.
    if (!filenameSetToNull && filename == null) {
      missingProperty = BuilderUtils.addMissingProperty("filename", "filename", reader, missingProperty)
    }
    if (url == null && !urlSetToNull) {
      missingProperty = BuilderUtils.addMissingProperty("url", "url", reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // With the bit cleared, content_type held a non-null string here, because a null would already
    // have thrown.
    if (mask0 == 2.inv()) {
      return EmployeeMiviTorLastReadQuickAttachmentEntity(
          filename = filename!!,
          content_type = contentType!!,
          url = url!!,
      )
    }
    // content_type was absent, so it is left out and the constructor's empty-string default
    // applies.
    return EmployeeMiviTorLastReadQuickAttachmentEntity(
        filename = filename!!,
        url = url!!,
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: EmployeeMiviTorLastReadQuickAttachmentEntity?):
      Unit {
    if (value === null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value.filename)
    writer.name("content_type")
    stringAdapter.toJson(writer, value.content_type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
