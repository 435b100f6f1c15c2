/*
 * Parses and writes the top-level payslip response: "data" must be present and non-null, while
 * "success" may be missing or null and then stays null. Errors for data are collected into a set
 * and thrown together as one JsonDataException only after the whole object has been read.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class PayslipResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayslipResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val payslipDataEntityAdapter: JsonAdapter<PayslipDataEntity> =
      moshi.adapter(PayslipDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(PayslipResponse)"

  override fun fromJson(reader: JsonReader): PayslipResponse {
    var data_: PayslipDataEntity? = null
    var success: Boolean? = null
    var data_isUnexpectedNull = false
    var var_errors_ : Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // The nested adapter parses the whole data object, including its optional payslip.
            data_ = payslipDataEntityAdapter.fromJson(reader)
            if (data_ == null) {
              var_errors_ = BuilderUtils.addUnexpectedNull("data_", "data", reader, var_errors_)
              data_isUnexpectedNull = true
            }
          }
        1 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // The flag stops a data field sent as null from being reported a second time as missing.
    if (!data_isUnexpectedNull && data_ == null) {
      var_errors_ = BuilderUtils.addMissingProperty("data_", "data", reader, var_errors_)
    }
    if (var_errors_.isNotEmpty()) {
      throw JsonDataException(var_errors_.joinToString("\n"))
    }
    // data_ is non-null here because every null path added an error and threw above.
    return PayslipResponse(
        data = data_!!,
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value_: PayslipResponse?): Unit {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    payslipDataEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
