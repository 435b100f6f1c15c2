/*
 * Moshi adapter that turns a JSON object holding a list of strings under "value" into
 * FlexiValue.StringList and back. fromJson matches keys against the options table, reads "value"
 * through the parameterized List<String> adapter from the Moshi instance, and skips every other
 * key. Problems are gathered in an error set through the BuilderUtils helpers and checked once the
 * object is closed, so one JsonDataException carries all of them.
 */
package com.zenvonor.hr.api.adapter

import com.zenvonor.hr.api.adapter.FlexiValue.StringList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

@OptIn(ExperimentalStdlibApi::class)
class FlexiValue_StringListJsonAdapter(moshi: Moshi) : JsonAdapter<StringList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val listOfNullableEAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): StringList {
    var value__: List<String>? = null
    reader.beginObject()
    var _errorMessages = emptySet<String>()
    var value_Set = false

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If "value" appears more than once, the last non-null list is the one kept. Any null
            // occurrence still leaves an error in the set, so the whole read fails.
            val value_ = listOfNullableEAdapter.fromJson(reader)
            if (value_ != null) {
                value__ = value_
            } else {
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
    // value_Set is true only after a null "value", so an absent key and a null key each produce
    // exactly one error message.
    if (value__ == null && !value_Set) {
        _errorMessages = missingProperty("value_", "value", reader, _errorMessages)
    }
    // value__!! is reached only when no error was recorded, which means a non-null list was read.
    return if (_errorMessages.isEmpty()) {
      StringList(
        value = value__!!
      )
    } else {
      throw JsonDataException(_errorMessages.joinToString("\n"))
    }
  }

  override fun toJson(writer: JsonWriter, value: StringList?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    listOfNullableEAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("FlexiValue.StringList").append(')') }
}
