/*
 * Reads and writes SignableDocumentsPendingRequestsData as a JSON object with one required key,
 * "documents", which holds an array of SignableDocumentPendingRequest. fromJson reads the whole
 * object and gathers any null or missing-key problems. After endObject it throws them as one
 * JsonDataException. toJson writes the single key back.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class SignableDocumentsPendingRequestsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignableDocumentsPendingRequestsData>() {
  /**
   * Index 0 is "documents". Every other name yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documents")

  private val listOfNullableEAdapter:
      JsonAdapter<List<SignableDocumentPendingRequest>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SignableDocumentPendingRequest::class.java), emptySet(), "signableDocumentsPendingRequests")

  override fun toString(): String = "GeneratedJsonAdapter(SignableDocumentsPendingRequestsData)"

  override fun fromJson(reader: JsonReader): SignableDocumentsPendingRequestsData {
    var signableDocumentsPendingRequests: List<SignableDocumentPendingRequest>? = null
    // Lets {"documents": null} report only an unexpected-null error, without also reporting a
    // missing property.
    var requestsWereNull = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          // For example, {"documents": null} records an error here, sets the flag, and reading
          // continues with the next name.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("signableDocumentsPendingRequests", "documents",
                reader, errors)
            requestsWereNull = true
          } else {
            signableDocumentsPendingRequests = value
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
    // For example, {} ends with the list still null and the flag false, so a missing-property
    // error is added.
    if (signableDocumentsPendingRequests == null && !requestsWereNull) {
          errors = BuilderUtils.missingProperty("signableDocumentsPendingRequests", "documents", reader,
              errors)
    }
    // All collected messages are joined with newlines into one exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! holds only because a null list always reaches the throw above first.
    return SignableDocumentsPendingRequestsData(
        signableDocumentsPendingRequests = signableDocumentsPendingRequests!!
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SignableDocumentsPendingRequestsData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documents")
    listOfNullableEAdapter.toJson(writer, value.signableDocumentsPendingRequests)
    writer.endObject()
  }
}
