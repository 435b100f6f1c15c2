/*
 * Converts P60sItemEntity to and from JSON. "id" and "tax_year" are required strings, and
 * "net_pay_formatted" may be null or absent. Problems are collected while the object is read and
 * thrown together as one JsonDataException after endObject. Writing always emits all three keys in
 * a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class P60sItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<P60sItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tax_year",
      "net_pay_formatted")

  /**
   * The non-null string adapter is shared by id and tax_year; the nullable one below is used only
   * for net_pay_formatted.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "net_pay_formatted")

  override fun toString(): String = "GeneratedJsonAdapter(P60sItemEntity)"

  override fun fromJson(reader: JsonReader): P60sItemEntity {
    var id: String? = null
    var taxYear: String? = null
    var netPayFormatted: String? = null
    // Error messages are collected and reported together after the object is read.
    var errors: Set<String> = emptySet()
    // One flag per required field distinguishes an explicit null from a missing key, so each
    // problem is reported once.
    var idWasNull = false
    var taxYearWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = _v
          }
        }
        1 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            errors = BuilderUtils.unexpectedNull("tax_year", "tax_year", reader, errors)
            taxYearWasNull = true
          } else {
            taxYear = _v
          }
        }
        // No flag or error applies here: a null or missing net_pay_formatted simply leaves the
        // property null.
        2 -> netPayFormatted = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (id == null && !idWasNull) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    // Example: {"id":"a","tax_year":null} has already recorded an unexpected-null error for
    // tax_year, so this check adds nothing and only that one message is thrown.
    if (taxYear == null && !taxYearWasNull) {
      errors = BuilderUtils.missingProperty("tax_year", "tax_year", reader, errors)
    }
    if (errors.isNotEmpty()) {
      // Messages for id and tax_year are joined with newlines, so a payload with both missing
      // reports both.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! operators pass, because a null id or tax year has already caused the throw above.
    return P60sItemEntity(
        id = id!!,
        tax_year = taxYear!!,
        net_pay_formatted = netPayFormatted
    )
  }

  /**
   * A null value is rejected rather than written, as the message says.
   */
  override fun toJson(writer: JsonWriter, value: P60sItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tax_year")
    stringAdapter.toJson(writer, value.tax_year)
    writer.name("net_pay_formatted")
    nullableStringAdapter.toJson(writer, value.net_pay_formatted)
    writer.endObject()
  }
}
