/*
 * Reads and writes KeyResultRequest as a JSON object with one "keyresult" key wrapping a
 * KeyResultDataRequest, e.g. {"keyresult": {"current_value": 50, "range_checked": true}}. The
 * inner object is delegated to the adapter Moshi supplies for KeyResultDataRequest, so field-level
 * errors come from there. This adapter only ensures "keyresult" is present and non-null and skips
 * other keys. It then throws one JsonDataException listing what it found.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class KeyResultRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KeyResultRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyresult")

  private val keyResultDataRequestAdapter: JsonAdapter<KeyResultDataRequest> =
      moshi.adapter(KeyResultDataRequest::class.java, emptySet(), "keyresult")

  override fun toString(): String = "GeneratedJsonAdapter(KeyResultRequest)"

  override fun fromJson(reader: JsonReader): KeyResultRequest {
    var keyresult: KeyResultDataRequest? = null
    var errors: Set<String> = emptySet()
    var keyresultUnexpectedNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = keyResultDataRequestAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("keyresult", "keyresult", reader, errors)
            keyresultUnexpectedNull = true
          } else {
            keyresult = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key set to null was already reported above. Only a key that never appeared is reported as
    // missing here, although both cases leave keyresult null.
    if (keyresult == null && !keyresultUnexpectedNull) {
      errors = missingProperty("keyresult", "keyresult", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return KeyResultRequest(
        keyresult = keyresult!!
    )
  }

  override fun toJson(writer: JsonWriter, value: KeyResultRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyresult")
    keyResultDataRequestAdapter.toJson(writer, value.keyresult)
    writer.endObject()
  }
}
