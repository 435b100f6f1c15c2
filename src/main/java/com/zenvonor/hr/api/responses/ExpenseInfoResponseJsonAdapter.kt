/*
 * Reads and writes ExpenseInfoResponse for Moshi, passing the data object to an entity adapter and
 * the flag to a boolean adapter. fromJson collects null and missing-key errors for both required
 * keys and throws them together before constructing.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

@Suppress("deprecation", "unused", "MemberVisibilityCanBePrivate")
class ExpenseInfoResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpenseInfoResponse>() {
  /**
   * Index 0 is data and index 1 is success, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  /**
   * Nested parsing of data is done by whatever adapter this Moshi instance supplies; an exception
   * it throws is not caught here.
   */
  private val expenseInfoEntityAdapter: JsonAdapter<ExpenseInfoEntity> =
      moshi.adapter(ExpenseInfoEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  override fun toString(): String = "GeneratedJsonAdapter(ExpenseInfoResponse)"

  override fun fromJson(reader: JsonReader): ExpenseInfoResponse {
    var errors: Set<String> = emptySet()
    var data: ExpenseInfoEntity? = null
    var success: Boolean? = null
    // Properties that were present in the JSON but explicitly null
    var dataSetToNull = false
    var successSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = expenseInfoEntityAdapter.fromJson(reader)
          if (value == null) {
            // The property name passed is data_ while the JSON name is data. The flag prevents a
            // second, missing-key error for the same key.
            errors = BuilderUtils.addUnexpectedNull("data_", "data", reader, errors)
            dataSetToNull = true
          } else {
            data = value
          }
        }

        1 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("success", "success", reader, errors)
            successSetToNull = true
          } else {
            success = value
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra response fields do not
          // fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!dataSetToNull && data == null) {
      errors = BuilderUtils.addMissingProperty("data_", "data", reader, errors)
    }
    // The operand order differs from the data check, but the condition is the same: the key is
    // absent and not explicitly null.
    if (success == null && !successSetToNull) {
      errors = BuilderUtils.addMissingProperty("success", "success", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reached only with an empty error set, so both !! act on assigned values.
    return ExpenseInfoResponse(
        data = data!!,
        success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseInfoResponse?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    expenseInfoEntityAdapter.toJson(writer, value_.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
