/*
 * Converts DocumentUpdateStatusModel to and from a JSON object whose status field is itself an
 * object holding a code. Reading hands the nested object to Moshi's adapter for
 * DocumentUpdateCodeModel. An invalid inner code therefore throws from that call, before this
 * adapter's own checks run. A null or absent status is collected as an error and thrown as one
 * JsonDataException.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUpdateStatusModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentUpdateStatusModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * The delegate is obtained once at construction and reused for both reading and writing the
   * nested status object.
   */
  private val documentUpdateCodeModelAdapter: JsonAdapter<DocumentUpdateCodeModel> =
      moshi.adapter(DocumentUpdateCodeModel::class.java, emptySet(), "status")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DocumentUpdateStatusModel").append(')') }

  override fun fromJson(reader: JsonReader): DocumentUpdateStatusModel {
    var errors: Set<String?> = emptySet()
    var status: DocumentUpdateCodeModel? = null
    var statusWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"status":{}} fails inside this call with the inner adapter's
          // missing-property error for code.
          val parsed = documentUpdateCodeModelAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("status", "status", reader).message
            statusWasNull = true
          } else {
            status = parsed
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property that was explicitly null is already reported, so it is not also reported as missing
    if (status == null && !statusWasNull) {
      errors = errors + Util.missingProperty("status", "status", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return DocumentUpdateStatusModel(
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentUpdateStatusModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    // The delegate writes the nested object, producing {"status":{"code":...}}.
    documentUpdateCodeModelAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
