/*
 * Converts DocumentTypeExtendedModel to and from a JSON object with the keys key, value and
 * document_type_other. fromJson matches each name by its index in options and reads all three
 * through one shared nullable String adapter. toJson writes the three names in that same order and
 * emits JSON null for absent values.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentTypeExtendedModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypeExtendedModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value", "document_type_other")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DocumentTypeExtendedModel").append(')') }

  override fun fromJson(reader: JsonReader): DocumentTypeExtendedModel {
    var key: String? = null
    var value: String? = null
    var document_type_other: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options: for example "value" gives 1, and any
      // name not listed gives -1.
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableStringAdapter.fromJson(reader)
        2 -> document_type_other = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown properties are skipped, name then value, so extra JSON fields are ignored
          // instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing or null key leaves its field null, and a repeated key keeps its last value.
    return DocumentTypeExtendedModel(
        key = key,
        value = value,
        document_type_other = document_type_other
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentTypeExtendedModel?) {
    // Only the model itself must be non-null; its null fields are written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.name("document_type_other")
    nullableStringAdapter.toJson(writer, value.document_type_other)
    writer.endObject()
  }
}
