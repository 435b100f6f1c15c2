/*
 * Converts the single-company payload between JSON and CompanyData, with "company" required and
 * "require_domain" an optional boolean. The reader consumes the whole object before raising
 * errors, collecting a null company and a missing company as distinct messages, then throwing them
 * together as one JsonDataException. Unknown names are skipped with their values, and a repeated
 * name keeps the last value read. Writing emits both names in a fixed order, with the boolean
 * possibly null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class CompanyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyData>() {
  /**
   * Index 0 is "require_domain" and 1 is "company", matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("require_domain", "company")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "require_domain")

  private val companyEntityAdapter: JsonAdapter<CompanyEntity> = moshi.adapter(CompanyEntity::class.java,
      emptySet(), "company")

  override fun fromJson(reader: JsonReader): CompanyData {
    // Starts at false to match the constructor default, so an absent key yields false while an
    // explicit JSON null yields null; map turns both into requireDomain false.
    var require_domain: Boolean? = false
    var company: CompanyEntity? = null

    // Set when "company" was present but null
    var _done: Boolean = false
    var _errors: Set<String> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> require_domain = nullableBooleanAdapter.fromJson(reader)
        1 -> {
          val _value = companyEntityAdapter.fromJson(reader)
          if (_value == null) {
            // Records that "company" was present, so only the unexpected-null message is added and
            // not also a missing-property one.
            _done = true
            _errors = BuilderUtils.unexpectedNull("company", "company", reader, _errors)
          } else {
            company = _value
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
    // For example, an object holding only "require_domain" reaches here with company null and
    // _done false, adding the missing-property error.
    if (company == null && !_done) {
      _errors = BuilderUtils.missingProperty("company", "company", reader, _errors)
    }
    if (_errors.isNotEmpty()) {
      throw JsonDataException(_errors.joinToString("\n"))
    }
    return CompanyData(
      require_domain = require_domain,
      company = company!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CompanyData?) {
    // Null top-level values are rejected here; callers that need them use nullSafe.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("require_domain")
    nullableBooleanAdapter.toJson(writer, value.require_domain)
    writer.name("company")
    companyEntityAdapter.toJson(writer, value.company)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CompanyData)"
}
