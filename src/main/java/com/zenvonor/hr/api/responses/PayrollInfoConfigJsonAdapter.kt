/*
 * Converts PayrollInfoConfig to and from a JSON object with two array fields. Each array goes to a
 * list adapter that Moshi builds for the element type, so parsing of the elements happens in the
 * item types' own adapters.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PayrollInfoConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayrollInfoConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tax_years", "tax_documents")

  /**
   * The parameterized type List<PayrollInfoConfigTaxYearsItemEntity> makes Moshi supply a
   * collection adapter whose elements go through that item type's adapter.
   */
  private val nullableListOfPayrollInfoConfigTaxYearsItemEntityAdapter:
      JsonAdapter<List<PayrollInfoConfigTaxYearsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PayrollInfoConfigTaxYearsItemEntity::class.java), setOf(), "tax_years")

  private val nullableListOfPayrollInfoConfigTaxDocumentsItemEntityAdapter:
      JsonAdapter<List<PayrollInfoConfigTaxDocumentsItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PayrollInfoConfigTaxDocumentsItemEntity::class.java), setOf(), "tax_documents")

  override fun toString(): String = "GeneratedJsonAdapter(PayrollInfoConfig)"

  override fun fromJson(reader: JsonReader): PayrollInfoConfig? {
    reader.beginObject()
    var tax_years: List<PayrollInfoConfigTaxYearsItemEntity>? = null
    var tax_documents: List<PayrollInfoConfigTaxDocumentsItemEntity>? = null
    // Keys other than tax_years and tax_documents are skipped. An absent key leaves its list null,
    // and a repeated key keeps the last value read.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> tax_years = nullableListOfPayrollInfoConfigTaxYearsItemEntityAdapter.fromJson(reader)
        1 -> tax_documents =
            nullableListOfPayrollInfoConfigTaxDocumentsItemEntityAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PayrollInfoConfig(
        tax_years = tax_years,
        tax_documents = tax_documents,
    )
  }

  override fun toJson(writer: JsonWriter, value: PayrollInfoConfig?) {
    // Throws on a null config instead of writing JSON null; after that both names are always
    // written, with tax_years first.
    value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("tax_years")
    nullableListOfPayrollInfoConfigTaxYearsItemEntityAdapter.toJson(writer, value.tax_years)
    writer.name("tax_documents")
    nullableListOfPayrollInfoConfigTaxDocumentsItemEntityAdapter.toJson(writer,
        value.tax_documents)
    writer.endObject()
  }
}
