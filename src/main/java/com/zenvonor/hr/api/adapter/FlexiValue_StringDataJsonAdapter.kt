/*
 * Moshi adapter that turns a JSON object holding a string under "value" into FlexiValue.StringData
 * and back. fromJson matches each key against the options table and reads "value" through the
 * string adapter from the Moshi instance. It skips any other key and collects problems in a set
 * through the BuilderUtils helpers instead of stopping at the first one. The set is checked only
 * after the closing brace, so all problems are reported together in one JsonDataException.
 */
package com.zenvonor.hr.api.adapter

import com.zenvonor.hr.api.adapter.FlexiValue.StringData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class FlexiValue_StringDataJsonAdapter(moshi: Moshi) : JsonAdapter<StringData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): StringData {
    var value__: String? = null
    reader.beginObject()
    var _errorMessages = emptySet<String>()
    var value_Set = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val value_ = stringAdapter.fromJson(reader)
            if (value_ != null) {
                value__ = value_
            } else {
                // A "value" that is present but null adds an error and sets value_Set. This keeps
                // the missing-property check below from adding a second message for the same key.
                _errorMessages = unexpectedNull("value_", "value", reader, _errorMessages)
                value_Set = true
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
    // With {} value__ stays null and value_Set stays false, so a missing-property error is added.
    // With {"value":null} only the null error is recorded.
    if (value__ == null && !value_Set) {
        _errorMessages = missingProperty("value_", "value", reader, _errorMessages)
    }
    return if (_errorMessages.isEmpty()) {
      StringData(
        value = value__!!
      )
    } else {
      throw JsonDataException(_errorMessages.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: StringData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("FlexiValue.StringData").append(')') }
}
