/*
 * Reads and writes UpdateExpenseStatusResponse as a JSON object with a required "data" object and
 * a required "success" boolean. fromJson walks the object once. It hands each known key to its
 * child adapter and skips any other key together with its value, then checks afterwards for
 * anything missing. Problems are gathered in a set instead of thrown at once, so one
 * JsonDataException lists every bad key, one message per line. toJson writes the same two keys in
 * a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class UpdateExpenseStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateExpenseStatusResponse>() {
  /**
   * selectName returns 0 for "data" and 1 for "success", and the when branches below depend on
   * this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val updateExpenseStatusResponseEntityAdapter:
      JsonAdapter<UpdateExpenseStatusResponseEntity> =
      moshi.adapter(UpdateExpenseStatusResponseEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "success")

  public override fun fromJson(reader: JsonReader): UpdateExpenseStatusResponse {
    var errors: Set<String> = emptySet()
    var data_: UpdateExpenseStatusResponseEntity? = null
    var success: Boolean? = null
    // These flags turn true only when a key was present but null, so the check after the loop does
    // not add a second "missing" error for the same key.
    var seenSuccess = false
    var seenData_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = updateExpenseStatusResponseEntityAdapter.fromJson(reader)
          if (data_ == null) {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader,
                errors)
            seenData_ = true
          }
        }
        1 -> {
          success = booleanAdapter.fromJson(reader)
          if (success == null) {
            errors = BuilderUtils.unexpectedNull("success", "success", reader,
                errors)
            seenSuccess = true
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
    // data_ can be null here with seenData_ false only when the key never appeared. A duplicate
    // "data" key overwrites the earlier value, but an error already recorded for an earlier null
    // stays in the set.
    if (!seenData_ && data_ == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader,
          errors)
    }
    if (success == null && !seenSuccess) {
      errors = BuilderUtils.missingProperty("success", "success", reader,
          errors)
    }
    // Every path that leaves data_ or success null has added an error, so once this check passes,
    // both !! below hold.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return UpdateExpenseStatusResponse(
        data_!!,
        success!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateExpenseStatusResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    updateExpenseStatusResponseEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("UpdateExpenseStatusResponse").append(')') }
}
