/*
 * Reads and writes the tax document entry as a JSON object with required string fields "type" and
 * "label". fromJson walks the object once, collects every missing or null field into an error set,
 * and then throws one JsonDataException that lists them all before it builds the entity. toJson
 * writes both fields back in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class PayrollInfoConfigTaxDocumentsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayrollInfoConfigTaxDocumentsItemEntity>() {
  /**
   * selectName returns 0 for "type", 1 for "label" and -1 for any other name, which matches the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "label")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = "GeneratedJsonAdapter(PayrollInfoConfigTaxDocumentsItemEntity)"

  override fun fromJson(reader: JsonReader): PayrollInfoConfigTaxDocumentsItemEntity {
    var type: String? = null
    var label: String? = null
    // These flags keep a field that was sent as null from also being reported as missing after the
    // loop.
    var type_isUnexpectedNull = false
    var label_isUnexpectedNull = false
    var var_errors_ : Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            type = stringAdapter.fromJson(reader)
            if (type == null) {
              var_errors_ = BuilderUtils.addUnexpectedNull("type", "type", reader, var_errors_)
              type_isUnexpectedNull = true
            }
          }
        1 -> {
            label = stringAdapter.fromJson(reader)
            if (label == null) {
              var_errors_ = BuilderUtils.addUnexpectedNull("label", "label", reader, var_errors_)
              label_isUnexpectedNull = true
            }
          }
        -1 -> {
            // Unknown keys and their values are skipped, so extra fields in the response do not
            // fail parsing.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    if (!type_isUnexpectedNull && type == null) {
      var_errors_ = BuilderUtils.addMissingProperty("type", "type", reader, var_errors_)
    }
    if (!label_isUnexpectedNull && label == null) {
      var_errors_ = BuilderUtils.addMissingProperty("label", "label", reader, var_errors_)
    }
    if (var_errors_.isNotEmpty()) {
      throw JsonDataException(var_errors_.joinToString("\n"))
    }
    // The non-null assertions cannot fail here, since any null field has already produced an error
    // and a throw.
    return PayrollInfoConfigTaxDocumentsItemEntity(
        type = type!!,
        label = label!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayrollInfoConfigTaxDocumentsItemEntity?):
      Unit {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
