/*
 * Decodes and encodes the data/success envelope, handing the nested config to the
 * PayrollInfoConfig adapter that Moshi resolves and success to a boxed Boolean adapter.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayrollInfoConfigResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayrollInfoConfigResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val nullablePayrollInfoConfigAdapter: JsonAdapter<PayrollInfoConfig?> =
      moshi.adapter(PayrollInfoConfig::class.java, setOf(), "data")

  /**
   * The boxed type keeps success nullable, so an absent or null success stays null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(),
      "success")

  override fun toString(): String = "GeneratedJsonAdapter(PayrollInfoConfigResponse)"

  override fun fromJson(reader: JsonReader): PayrollInfoConfigResponse? {
    reader.beginObject()
    var data: PayrollInfoConfig? = null
    var success: Boolean? = null
    // Unmatched keys are skipped with their value, so extra envelope fields are ignored. A missing
    // data key leaves data null, and map rejects that later.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> data = nullablePayrollInfoConfigAdapter.fromJson(reader)
        1 -> success = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PayrollInfoConfigResponse(
        data = data,
        success = success,
    )
  }

  override fun toJson(writer: JsonWriter, value: PayrollInfoConfigResponse?) {
    // A null response throws here; otherwise data and success are always written, in that order.
    value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    nullablePayrollInfoConfigAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
