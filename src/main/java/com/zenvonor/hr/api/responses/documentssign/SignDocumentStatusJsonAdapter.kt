/*
 * Reads and writes SignDocumentStatus as a JSON object with the single required string key
 * "user_signature_status_code". fromJson keeps the last non-null string found for that key. A null
 * or absent value gets an unexpected-null or missing-property message from BuilderUtils, and the
 * returned set replaces errors. After the object closes, one JsonDataException with all messages
 * joined by newlines is thrown. toJson writes the key and the code string.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

internal class SignDocumentStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignDocumentStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_signature_status_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userSignatureStatusCode")

  override fun fromJson(reader: JsonReader): SignDocumentStatus {
    // Errors are collected while reading and reported together at the end
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var userSignatureStatusCode1: String? = null
    // True only after an explicit null, which stops the same key from also being reported as
    // missing.
    var seenUserSignatureStatusCode: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("userSignatureStatusCode",
                "user_signature_status_code", reader, errors)
            seenUserSignatureStatusCode = true
          } else {
            userSignatureStatusCode1 = value
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other": 1} skips the unknown key and leaves both variables untouched, so this
    // branch records a missing-property error and the check below throws.
    if (userSignatureStatusCode1 == null && !seenUserSignatureStatusCode) {
      errors = BuilderUtils.missingProperty("userSignatureStatusCode", "user_signature_status_code",
          reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! holds because every path that leaves the code null has recorded an error and thrown
    // above.
    return SignDocumentStatus(
        userSignatureStatusCode = userSignatureStatusCode1!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SignDocumentStatus?): Unit {
    if (value === null) {
      throw KotlinNullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_signature_status_code")
    stringAdapter.toJson(writer, value.userSignatureStatusCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignDocumentStatus)"
}
