/*
 * Converts KeyResultCommentDataRequest to and from a JSON object with one "message" string key.
 * Reading walks the object's keys and hands "message" to a String adapter taken from the supplied
 * Moshi. Every other key is discarded. Problems are gathered into an error set and thrown as one
 * JsonDataException once the object closes. Writing emits exactly {"message": ...} and rejects a
 * null value.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class KeyResultCommentDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KeyResultCommentDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = "GeneratedJsonAdapter(KeyResultCommentDataRequest)"

  override fun fromJson(reader: JsonReader): KeyResultCommentDataRequest {
    var message: String? = null
    var errors: Set<String> = emptySet()
    var messageUnexpectedNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "message" and -1 for any other key. A repeated "message" key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("message", "message", reader, errors)
            // The flag stops the missing-property check below from adding a second error for a key
            // that was present but null.
            messageUnexpectedNull = true
          } else {
            message = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (message == null && !messageUnexpectedNull) {
      errors = missingProperty("message", "message", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return KeyResultCommentDataRequest(
        message = message!!
    )
  }

  override fun toJson(writer: JsonWriter, value: KeyResultCommentDataRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
