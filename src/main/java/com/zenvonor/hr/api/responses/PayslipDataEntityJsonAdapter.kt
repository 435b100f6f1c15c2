/*
 * Reads and writes the payslip wrapper object, whose single "payslip" field may be absent or null.
 * Neither case counts as an error, so parsing does not fail over this field and simply leaves the
 * payslip null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class PayslipDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayslipDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payslip")

  private val nullablePayslipEntityAdapter: JsonAdapter<PayslipEntity?> =
      moshi.adapter(PayslipEntity::class.java, emptySet(), "payslip")

  override fun toString(): String = "GeneratedJsonAdapter(PayslipDataEntity)"

  override fun fromJson(reader: JsonReader): PayslipDataEntity {
    var payslip: PayslipEntity? = null
    var var_errors_ : Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "payslip" key keeps only the last value read.
        0 -> payslip = nullablePayslipEntityAdapter.fromJson(reader)
        -1 -> {
            // Any other key is skipped together with its value.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    var_errors_.apply {}
    return PayslipDataEntity(
        payslip = payslip
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayslipDataEntity?): Unit {
    // Only a non-null wrapper can be written; a null one throws KotlinNullPointerException.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payslip")
    nullablePayslipEntityAdapter.toJson(writer, value_.payslip)
    writer.endObject()
  }
}
