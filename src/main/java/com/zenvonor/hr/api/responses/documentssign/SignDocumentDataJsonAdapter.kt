/*
 * Reads and writes SignDocumentData as a JSON object whose single required key "status" holds a
 * SignDocumentStatus, which is parsed by the adapter Moshi supplies. fromJson walks the object
 * once and keeps the last non-null status it sees. Once the object is closed, it throws a
 * JsonDataException that lists every recorded problem. toJson emits the key and delegates the
 * value to that nested adapter.
 */
package com.zenvonor.hr.api.responses.documentssign

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

internal class SignDocumentDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignDocumentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val signDocumentStatusAdapter: JsonAdapter<SignDocumentStatus> =
      moshi.adapter(SignDocumentStatus::class.java, emptySet(), "signDocumentStatus")

  override fun fromJson(reader: JsonReader): SignDocumentData {
    // Errors are collected while reading and reported together at the end
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var signDocumentStatus1: SignDocumentStatus? = null
    // Set only on an explicit JSON null, so a null status is reported once as an unexpected null
    // and not again as missing.
    var seenSignDocumentStatus: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = signDocumentStatusAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("signDocumentStatus", "status", reader, errors)
            seenSignDocumentStatus = true
          } else {
            signDocumentStatus1 = value
          }
        }

        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (signDocumentStatus1 == null && !seenSignDocumentStatus) {
      errors = BuilderUtils.missingProperty("signDocumentStatus", "status", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here: both ways of leaving the status null record an error, and that
    // error throws above.
    return SignDocumentData(
        signDocumentStatus = signDocumentStatus1!!
    )
  }

  override fun toJson(writer: JsonWriter, value: SignDocumentData?): Unit {
    if (value === null) {
      throw KotlinNullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    signDocumentStatusAdapter.toJson(writer, value.signDocumentStatus)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignDocumentData)"
}
