/*
 * Reads and writes KeyResultCommentRequest as a JSON object whose "comment" key holds a nested
 * object, as in {"comment": {"message": "well done"}}. The nested value goes to the
 * KeyResultCommentDataRequest adapter obtained from Moshi, so errors inside it come from that
 * adapter. This adapter only checks that "comment" is present and non-null. Unknown keys are
 * skipped, and all errors found here are joined with newlines into a single JsonDataException.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class KeyResultCommentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KeyResultCommentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val keyResultCommentDataRequestAdapter: JsonAdapter<KeyResultCommentDataRequest> =
      moshi.adapter(KeyResultCommentDataRequest::class.java, emptySet(), "comment")

  override fun toString(): String = "GeneratedJsonAdapter(KeyResultCommentRequest)"

  override fun fromJson(reader: JsonReader): KeyResultCommentRequest {
    var comment: KeyResultCommentDataRequest? = null
    var errors: Set<String> = emptySet()
    var commentUnexpectedNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = keyResultCommentDataRequestAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("comment", "comment", reader, errors)
            commentUnexpectedNull = true
          } else {
            comment = value
          }
        }
        -1 -> {
          // Both the name and its whole value, including any nested object or array, must be
          // skipped so the reader lands on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (comment == null && !commentUnexpectedNull) {
      errors = missingProperty("comment", "comment", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return KeyResultCommentRequest(
        comment = comment!!
    )
  }

  override fun toJson(writer: JsonWriter, value: KeyResultCommentRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    keyResultCommentDataRequestAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
