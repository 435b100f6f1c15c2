/*
 * Converts SignableDocumentsPendingRequestsResponse to and from a JSON object in which both
 * "success" and "data" are required. fromJson tracks a value and a was-null flag for each key. It
 * adds errors for explicit nulls and for missing keys, then throws them together after endObject.
 * Unlike SignableDocumentResponse, it has no fallback when "success" is absent.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class SignableDocumentsPendingRequestsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignableDocumentsPendingRequestsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  /**
   * In Kotlin, Boolean::class.java is the primitive boolean class, matching the non-null success
   * property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val signableDocumentsPendingRequestsDataAdapter:
      JsonAdapter<SignableDocumentsPendingRequestsData> = moshi.adapter(SignableDocumentsPendingRequestsData::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(SignableDocumentsPendingRequestsResponse)"

  override fun fromJson(reader: JsonReader): SignableDocumentsPendingRequestsResponse {
    var success: Boolean? = null
    var data: SignableDocumentsPendingRequestsData? = null
    // Each was-null flag keeps a JSON null from also being reported as a missing key.
    var successWasNull = false
    var dataWasNull = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
            successWasNull = true
          } else {
            success = value
          }
        }

        1 -> {
          val value = signableDocumentsPendingRequestsDataAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            data = value
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data":{…}} leaves success null with the flag false, so a missing-property
    // error is added here.
    if (!successWasNull && success == null) {
          errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    // Checked independently of success, so a body missing both keys reports two errors in one
    // exception.
    if (data == null && !dataWasNull) {
          errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! operators depend on the throw above having caught every null case.
    return SignableDocumentsPendingRequestsResponse(
        success = success!!,
        data = data!!
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SignableDocumentsPendingRequestsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes "success" before "data", regardless of the order they had when read.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    signableDocumentsPendingRequestsDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
