/*
 * Converts DocumentDetailsListAttachmentModel to and from a JSON object with Moshi, handling all
 * three fields as nullable strings through one shared String adapter. Reading matches key names
 * against a prebuilt option table and ignores unknown keys, while writing names the three keys in
 * a fixed order.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentDetailsListAttachmentModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentDetailsListAttachmentModel>() {
  /**
   * The index order here decides the selectName results handled in fromJson: filename is 0,
   * content_type is 1 and url is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("filename",
      "content_type", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filename")

  override fun fromJson(reader: JsonReader): DocumentDetailsListAttachmentModel {
    var filename: String? = null
    var content_type: String? = null
    var url: String? = null

    reader.beginObject()
    // A missing key leaves its field null, and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> filename = nullableStringAdapter.fromJson(reader)
        1 -> content_type = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentDetailsListAttachmentModel(
        filename = filename,
        content_type = content_type,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentDetailsListAttachmentModel?) {
    // Only a null model throws here; null fields inside a model are still handed to the string
    // adapter.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value.filename)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, value.content_type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("DocumentDetailsListAttachmentModel").append(')') }
}
