/*
 * Converts a tax year entry to and from a JSON object whose "taxYear" and "id" are both required
 * strings. Parsing reads every key first and gathers all null and missing fields into one error
 * set. It then throws a single JsonDataException with the messages joined by newlines, and it
 * builds the entity only when the set is empty. Writing emits both fields in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class PayrollInfoConfigTaxYearsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayrollInfoConfigTaxYearsItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("taxYear", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "taxYear")

  override fun toString(): String = "GeneratedJsonAdapter(PayrollInfoConfigTaxYearsItemEntity)"

  override fun fromJson(reader: JsonReader): PayrollInfoConfigTaxYearsItemEntity {
    var taxYear: String? = null
    var id: String? = null
    var taxYear_isUnexpectedNull = false
    var id_isUnexpectedNull = false
    var var_errors_ : Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated key overwrites the earlier value, but once the null flag is set it stays
            // set, so a later non-null value still ends in an error.
            taxYear = stringAdapter.fromJson(reader)
            if (taxYear == null) {
              var_errors_ = BuilderUtils.addUnexpectedNull("taxYear", "taxYear", reader, var_errors_)
              taxYear_isUnexpectedNull = true
            }
          }
        1 -> {
            id = stringAdapter.fromJson(reader)
            if (id == null) {
              var_errors_ = BuilderUtils.addUnexpectedNull("id", "id", reader, var_errors_)
              id_isUnexpectedNull = true
            }
          }
        -1 -> {
            // Names outside the options index come back as -1 and are skipped together with their
            // values.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Only a field never seen at all counts as missing; one sent as null was already recorded
    // above.
    if (!taxYear_isUnexpectedNull && taxYear == null) {
      var_errors_ = BuilderUtils.addMissingProperty("taxYear", "taxYear", reader, var_errors_)
    }
    if (!id_isUnexpectedNull && id == null) {
      var_errors_ = BuilderUtils.addMissingProperty("id", "id", reader, var_errors_)
    }
    if (var_errors_.isNotEmpty()) {
      throw JsonDataException(var_errors_.joinToString("\n"))
    }
    return PayrollInfoConfigTaxYearsItemEntity(
        taxYear = taxYear!!,
        id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayrollInfoConfigTaxYearsItemEntity?): Unit {
    // A null entity is rejected rather than written as JSON null.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("taxYear")
    stringAdapter.toJson(writer, value_.taxYear)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
