/*
 * Reads and writes the JSON object for DocumentEntity, using only the "filename" and "url" keys
 * and skipping any other key. Parsing walks the object once and records each key it sees as a
 * cleared bit in a mask. It also collects a message for each key whose value is JSON null, and any
 * such message ends in a JsonDataException. The mask then decides which constructor call to make.
 * Writing always emits both keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.addMissingProperty

internal class DocumentEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentEntity>() {
  /**
   * The index order here (filename 0, url 1) is what selectName returns and what the when branches
   * below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "filename")

  override fun fromJson(reader: JsonReader): DocumentEntity {
    var filename: String? = null
    var url: String? = null
    var missingProperty: Set<String> = setOf()
    // Starts with all bits set; reading filename clears bit 0 and reading url clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipValue()
        }
        0 -> {
          filename = stringAdapter.fromJson(reader)
          if (filename == null) missingProperty = addMissingProperty("filename", "filename", reader, missingProperty)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) missingProperty = addMissingProperty("url", "url", reader, missingProperty)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    if (missingProperty.size > 0) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys were present. A null
    // value has already thrown above, so both casts see non-null strings.
    if (mask0 == -4) {
      return DocumentEntity(
          filename = filename as String,
          url = url as String
      )
    }
    // Properties absent from the JSON fall back to the constructor defaults.
    return when {
      filename != null -> DocumentEntity(filename = filename)
      url != null -> DocumentEntity(url = url)
      else -> DocumentEntity()
    }
  }

  override fun toJson(writer: JsonWriter, value: DocumentEntity?) {
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("filename")
    stringAdapter.toJson(writer, value.filename)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(DocumentEntity)"
  }
}
