/*
 * Reads and writes P60Response JSON, in which "data" is required and "success" is optional.
 * Parsing collects problems in an error set rather than stopping at the first one. Once the object
 * is closed, it throws a single JsonDataException that lists them all.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class P60ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P60Response>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val p60DataEntityAdapter: JsonAdapter<P60DataEntity> = moshi.adapter(P60DataEntity::class.java,
      emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(P60Response)"

  override fun fromJson(reader: JsonReader): P60Response {
    var data: P60DataEntity? = null
    var success: Boolean? = null
    // Error messages are collected and reported together after the object is read.
    var errors: Set<String> = emptySet()
    // This flag separates an explicit JSON null from a missing key, so each case gets its own
    // message and is reported only once.
    var dataWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = p60DataEntityAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            // The null is not stored, so data stays null; the flag stops the check after the loop
            // from adding a second, missing-property error.
            dataWasNull = true
          } else {
            data = _v
          }
        }
        1 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"success":true} arrives here with data null and the flag false, so a
    // missing-property message is added; {"data":null} already holds an unexpected-null message
    // and adds nothing.
    if (data == null && !dataWasNull) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // All collected messages are joined with newlines into a single exception.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this line means data was set, because every other path added an error and threw
    // above, so data!! cannot fail.
    return P60Response(
        data = data!!,
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: P60Response?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    p60DataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
