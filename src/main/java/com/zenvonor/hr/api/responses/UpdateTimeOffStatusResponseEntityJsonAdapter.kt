/*
 * Converts UpdateTimeOffStatusResponseEntity to and from a JSON object whose only required key is
 * "message". fromJson skips unknown keys and records an error if message is null or absent. It
 * throws one JsonDataException with all errors only after the object is closed. toJson writes the
 * single key back.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class UpdateTimeOffStatusResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTimeOffStatusResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): UpdateTimeOffStatusResponseEntity {
    var errors: Set<String> = emptySet()
    var message: String? = null
    // Turns true only after an explicit null, so the absence check below does not report the same
    // key twice.
    var seenMessage = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            errors = BuilderUtils.unexpectedNull("message", "message", reader,
                errors)
            seenMessage = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, which leaves the reader
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (message == null && !seenMessage) {
      errors = BuilderUtils.missingProperty("message", "message", reader,
          errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // message is non-null here, because both null paths added an error and the throw above would
    // have run.
    return UpdateTimeOffStatusResponseEntity(
        message!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateTimeOffStatusResponseEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("UpdateTimeOffStatusResponseEntity").append(')') }
}
