/*
 * Maps KeyResultDataRequest to and from a JSON object with an integer "current_value" and a
 * boolean "range_checked". Each key is matched by its index in options and read through the Int or
 * Boolean adapter fetched from Moshi, and other keys are skipped. Missing and null fields are
 * recorded in one error set and reported together only after endObject. A body lacking both keys
 * therefore names both in one exception.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class KeyResultDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KeyResultDataRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("current_value", "range_checked")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "current_value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "range_checked")

  override fun toString(): String = "GeneratedJsonAdapter(KeyResultDataRequest)"

  override fun fromJson(reader: JsonReader): KeyResultDataRequest {
    var current_value: Int? = null
    var range_checked: Boolean? = null
    var errors: Set<String> = emptySet()
    var current_valueUnexpectedNull: Boolean = false
    var range_checkedUnexpectedNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of names in options: 0 is current_value and 1 is range_checked.
      // Key order in the input therefore does not matter, and {"range_checked": true,
      // "current_value": 50} fills both fields.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("current_value", "current_value", reader, errors)
            current_valueUnexpectedNull = true
          } else {
            current_value = value
          }
        }
        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("range_checked", "range_checked", reader, errors)
            range_checkedUnexpectedNull = true
          } else {
            range_checked = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (current_value == null && !current_valueUnexpectedNull) {
      errors = missingProperty("current_value", "current_value", reader, errors)
    }
    // For {"current_value": 50} only this check fires, so the exception names range_checked alone.
    if (range_checked == null && !range_checkedUnexpectedNull) {
      errors = missingProperty("range_checked", "range_checked", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return KeyResultDataRequest(
        current_value = current_value!!,
        range_checked = range_checked!!
        )
  }

  override fun toJson(writer: JsonWriter, value: KeyResultDataRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output key order is fixed no matter how the keys were read: current_value is always written
    // before range_checked.
    writer.name("current_value")
    intAdapter.toJson(writer, value.current_value)
    writer.name("range_checked")
    booleanAdapter.toJson(writer, value.range_checked)
    writer.endObject()
  }
}
