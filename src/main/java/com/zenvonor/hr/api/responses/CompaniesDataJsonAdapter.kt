/*
 * Reads and writes the JSON object that wraps the "companies" list, delegating each list to a
 * Moshi adapter for lists of CompaniesItem. fromJson tracks in a bit mask whether the key appeared
 * at all, so that an absent key falls back to the CompaniesData defaults instead of failing. A
 * present but null list is collected as an error and thrown after the whole object is consumed.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import com.squareup.moshi.Types

class CompaniesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompaniesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("companies")

  /**
   * The list adapter is resolved once from the Moshi instance passed in and reused for every read
   * and write.
   */
  private val companiesAdapter: JsonAdapter<List<CompaniesItem>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      CompaniesItem::class.java), emptySet(), "companies")

  override fun fromJson(reader: JsonReader): CompaniesData {
    var companies: List<CompaniesItem>? = null
    // Bit cleared once "companies" has been read
    var mask0 = -1

    var _errors: Set<String> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = companiesAdapter.fromJson(reader)
          if (_value == null) {
            _errors = BuilderUtils.unexpectedNull("companies", "companies", reader, _errors)
          } else {
            companies = _value
          }
          // The bit is cleared even when the value was null, but that case has already queued an
          // error, so the exception is thrown before the -2 branch is reached.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_errors.isNotEmpty()) {
      throw JsonDataException(_errors.joinToString("\n"))
    }
    if (mask0 == -2) {
      return CompaniesData(
        companies = companies!!
      )
    }
    // No "companies" key at all, so the constructor defaults apply.
    return CompaniesData()
  }

  override fun toJson(writer: JsonWriter, value: CompaniesData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companies")
    companiesAdapter.toJson(writer, value.companies)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompaniesData)"
}
