/*
 * Reads and writes SignableDocumentsResponseData as a JSON object whose only required key,
 * "documents", holds an array of SignableDocument. fromJson scans every name, skips unknown ones
 * and records null or missing-key errors. It throws them together as a JsonDataException after
 * endObject. toJson writes the list back under the same key.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class SignableDocumentsResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignableDocumentsResponseData>() {
  /**
   * Index 0 is "documents". Any other name returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documents")

  private val listOfNullableEAdapter: JsonAdapter<List<SignableDocument>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SignableDocument::class.java),
      emptySet(), "documents")

  override fun toString(): String = "GeneratedJsonAdapter(SignableDocumentsResponseData)"

  override fun fromJson(reader: JsonReader): SignableDocumentsResponseData {
    var documents: List<SignableDocument>? = null
    // Tells an explicit "documents": null apart from an absent key, so exactly one of the two
    // errors is recorded.
    var documentsWereNull = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          // For example, {"documents": null} records an unexpected-null error and marks the flag.
          // The object is still read to its end.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("documents", "documents", reader, errors)
            documentsWereNull = true
          } else {
            documents = value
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
    // For example, {"other":1} skips "other", leaves documents null, and adds a missing-property
    // error here.
    if (documents == null && !documentsWereNull) {
          errors = BuilderUtils.missingProperty("documents", "documents", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! is reached only when no errors were collected, which means documents was set.
    return SignableDocumentsResponseData(
        documents = documents!!
    )
  }

  override fun toJson(writer: JsonWriter, `value`: SignableDocumentsResponseData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always contains exactly the one key, "documents".
    writer.beginObject()
    writer.name("documents")
    listOfNullableEAdapter.toJson(writer, value.documents)
    writer.endObject()
  }
}
