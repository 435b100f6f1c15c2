/*
 * Reads and writes a DocumentDetailsListAttachmentEntity as a JSON object with "filename",
 * "content_type" and "url" string keys, all through one String adapter. fromJson reads each key in
 * a single pass and gathers null or absent required values into a set. It throws one
 * JsonDataException after the object closes. "filename" and "url" must be present and non-null,
 * while an absent "content_type" falls back to an empty string.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class DocumentDetailsListAttachmentEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentDetailsListAttachmentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "content_type", "url")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "filename")


  public override fun fromJson(reader: JsonReader): DocumentDetailsListAttachmentEntity {
    var filename: String? = null
    var content_type: String? = null
    var url: String? = null
    var missingProperty: Set<String> = emptySet()

    // These flags mark keys that held null, so the missing-key checks after the loop skip them.
    // content_type has no flag because it has no missing-key check.
    var filename_Set = false
    var url_Set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result === null) {
            missingProperty = BuilderUtils.unexpectedNull("filename", "filename", reader,
                missingProperty)
            filename_Set = true
          } else {
            filename = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          // An explicit null "content_type" is recorded as a problem. An absent key is not, and
          // the constructor call below turns it into an empty string.
          if (result === null) {
            missingProperty = BuilderUtils.unexpectedNull("content_type", "content_type", reader,
                missingProperty)
          } else {
            content_type = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result === null) {
            missingProperty = BuilderUtils.unexpectedNull("url", "url", reader, missingProperty)
            url_Set = true
          } else {
            url = result
          }
        }
      }
    }
    reader.endObject()

    if (!filename_Set && filename === null) {
      missingProperty = BuilderUtils.missingProperty("filename", "filename", reader, missingProperty)
    }
    if (!url_Set && url === null) {
      missingProperty = BuilderUtils.missingProperty("url", "url", reader, missingProperty)
    }

    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }

    // Example: {"filename":"a.pdf","url":"u"} leaves content_type null, so the entity gets
    // filename "a.pdf", url "u" and content_type "".
    return DocumentDetailsListAttachmentEntity(
        filename = filename!!,
        content_type = content_type ?: "",
        url = url!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: DocumentDetailsListAttachmentEntity?) {
    if (value == null) {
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

  public override fun toString(): String =
    "GeneratedJsonAdapter(DocumentDetailsListAttachmentEntity)"
}
