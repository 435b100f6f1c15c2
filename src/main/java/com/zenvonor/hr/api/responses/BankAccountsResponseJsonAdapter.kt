/*
 * Reads and writes BankAccountsResponse as a JSON object with the keys success and data. fromJson
 * walks the object's keys once, sending each known key to its own adapter and skipping any others.
 * Problems are gathered into an error set rather than thrown at once. After the object closes,
 * keys that were never seen are added to that set. The object is built only if the set is empty;
 * otherwise one JsonDataException lists every problem, one per line.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import app.ui.BuilderUtils

import kotlin.KotlinNullPointerException

@Suppress("unused")
class BankAccountsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankAccountsResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns: 0 for success, 1 for data,
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val bankAccountsDataAdapter: JsonAdapter<BankAccountsData> =
      moshi.adapter(BankAccountsData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): BankAccountsResponse {
    var success: Boolean? = null
    var data: BankAccountsData? = null
    // These flags are set only when a key was present but held JSON null. They stop the later
    // missing-key check from adding a second error for the same field.
    var hasSuccess = false
    var hasData = false
    var errors: Set<String> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value does not stop parsing. It records an unexpectedNull error, leaves success
          // null and marks it as already reported.
          success = booleanAdapter.fromJson(reader) ?: run {
            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
            hasSuccess = true
            return@run null
          }
        }
        1 -> {
          data = bankAccountsDataAdapter.fromJson(reader) ?: run {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            hasData = true
            return@run null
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
    // A key counts as missing only if it was never read and not already reported as null. An
    // object with no success key adds one missingProperty error.
    if (success == null && !(hasSuccess)) errors = BuilderUtils.missingProperty("success",
        "success", reader, errors)
    if (data == null && !(hasData)) errors = BuilderUtils.missingProperty("data_",
        "data", reader, errors)

    // The !! casts are reached only when no error was recorded, and that means both fields were
    // read as non-null values.
    return if (errors.isEmpty())
      BankAccountsResponse(
          success!!,
          data!!
      )
    else
      throw JsonDataException(errors.joinToString("\n"))
  }

  /**
   * A null value is rejected. Both keys are always written, in the order success then data.
   */
  override fun toJson(writer: JsonWriter, value: BankAccountsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    bankAccountsDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BankAccountsResponse)"
}
