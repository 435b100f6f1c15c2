/*
 * Converts the top-level companies response between JSON and CompaniesResponse, where "data" is
 * required and "success" is an optional boolean. Problems are collected into a set while the whole
 * object is read, then thrown together as one JsonDataException with messages joined by newlines.
 * A null "data" and a missing "data" give two different messages, told apart by the _done flag.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class CompaniesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompaniesResponse>() {
  /**
   * Index 0 is "data" and 1 is "success", matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val companiesDataAdapter: JsonAdapter<CompaniesData> = moshi.adapter(CompaniesData::class.java,
      emptySet(), "data")

  /**
   * javaObjectType selects the boxed Boolean so that a JSON null can be read as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): CompaniesResponse {
    var data: CompaniesData? = null
    var success: Boolean? = null

    // Set when "data" was present but null
    var _done: Boolean = false
    var _errors: Set<String> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = companiesDataAdapter.fromJson(reader)
          if (_value == null) {
            // Marks that "data" was seen, so the missing-property check after the loop does not
            // add a second message for the same key.
            _done = true
            _errors = BuilderUtils.unexpectedNull("data_", "data", reader, _errors)
          } else {
            data = _value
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
    // Reached only when the key never appeared; a null value was already reported above.
    if (data == null && !_done) {
      _errors = BuilderUtils.missingProperty("data_", "data", reader, _errors)
    }
    if (_errors.isNotEmpty()) {
      throw JsonDataException(_errors.joinToString("\n"))
    }
    return CompaniesResponse(
      data = data!!,
      success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: CompaniesResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    companiesDataAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompaniesResponse)"
}
