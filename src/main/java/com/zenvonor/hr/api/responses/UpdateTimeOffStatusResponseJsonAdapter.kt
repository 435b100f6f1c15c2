/*
 * Reads and writes UpdateTimeOffStatusResponse as a JSON object with a required "data" object and
 * a required "success" boolean. fromJson reads the keys in any order, delegates "data" to the
 * entity adapter and skips unknown keys. After closing the object it reports nulls and absences
 * together, joined by newlines, in a single JsonDataException. toJson emits "data" then "success",
 * and it rejects a null value instead of writing JSON null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class UpdateTimeOffStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTimeOffStatusResponse>() {
  /**
   * The position of each name sets the index selectName returns: 0 for "data", 1 for "success".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val updateTimeOffStatusResponseEntityAdapter:
      JsonAdapter<UpdateTimeOffStatusResponseEntity> =
      moshi.adapter(UpdateTimeOffStatusResponseEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "success")

  public override fun fromJson(reader: JsonReader): UpdateTimeOffStatusResponse {
    var errors: Set<String> = emptySet()
    var data_: UpdateTimeOffStatusResponseEntity? = null
    var success: Boolean? = null
    // Marks keys seen with an explicit null, so the absence checks after the loop skip them.
    var seenSuccess = false
    var seenData_ = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = updateTimeOffStatusResponseEntityAdapter.fromJson(reader)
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
    if (!seenData_ && data_ == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader,
          errors)
    }
    // Example: {"data":{"message":"ok"}} ends with success null and seenSuccess false, so a
    // missing-property error for "success" is added and the throw below fires.
    if (success == null && !seenSuccess) {
      errors = BuilderUtils.missingProperty("success", "success", reader,
          errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null by now, since each way of leaving one null added an error that
    // forced the throw above.
    return UpdateTimeOffStatusResponse(
        data_!!,
        success!!

    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateTimeOffStatusResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    updateTimeOffStatusResponseEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UpdateTimeOffStatusResponse").append(')') }
}
