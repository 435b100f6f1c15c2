/*
 * Adapts an ExpenseClaimResponse to and from a JSON envelope holding a required "data" object and
 * an optional, nullable "success" flag. The nested "data" value is delegated to the
 * ExpenseClaimResponseEntity adapter from Moshi, so a full parse runs through both adapters.
 * fromJson consumes the whole object first, recording presence in flags and a bitmask. It then
 * raises one exception listing all problems, or builds the result with or without success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

class ExpenseClaimResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpenseClaimResponse>() {
  /**
   * The when branches depend on this order: index 0 is "data", index 1 is "success", and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val expenseClaimResponseEntityAdapter: JsonAdapter<ExpenseClaimResponseEntity> =
      moshi.adapter(ExpenseClaimResponseEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): ExpenseClaimResponse {
    var errors: Set<String> = emptySet()
    var data: ExpenseClaimResponseEntity? = null
    // Set when "data" is an explicit JSON null, so the later missing-property check does not add a
    // second error for the same field.
    var dataWasNull = false
    var success: Boolean? = null
    // Bit 1 is cleared only when a "success" key is read; the other bits stay set throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = expenseClaimResponseEntityAdapter.fromJson(reader)
          if (result == null) {
            // Errors for this field carry the names data_ and data, and the returned set replaces
            // errors so earlier messages are kept.
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          } else {
            data = result
          }
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are passed over along with their values, so extra fields from the server
          // do not fail the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (data == null && !dataWasNull) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    // All problems are collected first and reported together.
    if (errors.isNotEmpty()) {
      // With both data missing and another problem present, all messages appear in one exception,
      // one per line.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // For example, {"data":{...},"success":null} leaves mask0 at 0xfffffffd, so success is passed
    // explicitly as null. Without that key, the class default for success applies instead.
    return if (mask0 == 0xfffffffd.toInt()) {
      ExpenseClaimResponse(
          data = data as ExpenseClaimResponseEntity,
          success = success
      )
    } else {
      ExpenseClaimResponse(
          data = data as ExpenseClaimResponseEntity
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExpenseClaimResponse?) {
    // Only a null top-level value is rejected here. A null success inside a present value is
    // handed to the nullable adapter.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    expenseClaimResponseEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  /**
   * Produces the text GeneratedJsonAdapter(ExpenseClaimResponse).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ExpenseClaimResponse").append(')') }
}
