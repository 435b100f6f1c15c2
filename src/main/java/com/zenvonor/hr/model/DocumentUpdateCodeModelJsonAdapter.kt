/*
 * Converts DocumentUpdateCodeModel to and from a JSON object holding one code string. fromJson
 * collects problems in errors while reading, then throws one JsonDataException that joins them.
 * This keeps a null code and a missing code as distinct messages. toJson writes the code back
 * under the same name.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentUpdateCodeModelJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentUpdateCodeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DocumentUpdateCodeModel").append(')') }

  override fun fromJson(reader: JsonReader): DocumentUpdateCodeModel {
    // Messages accumulate here so that every problem is reported together in one exception.
    var errors: Set<String?> = emptySet()
    var code: String? = null
    var codeWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val parsed = stringAdapter.fromJson(reader)
          // An explicit null is recorded as an error, but reading continues to the end of the
          // object.
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("code", "code", reader).message
            codeWasNull = true
          } else {
            code = parsed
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
    if (code == null && !codeWasNull) {
      errors = errors + Util.missingProperty("code", "code", reader).message
    }
    if (errors.isNotEmpty()) {
      // Example: {} yields one missing-property message, and {"code":null} yields only the
      // unexpected-null message.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // code is non-null here, because every path that leaves it null has added an error and thrown
    // above.
    return DocumentUpdateCodeModel(
        code = code!!
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentUpdateCodeModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
