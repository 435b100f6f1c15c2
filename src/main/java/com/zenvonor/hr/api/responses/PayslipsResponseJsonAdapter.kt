/*
 * Parses and writes the top-level payslips response with Moshi. The "data" value goes to the
 * PayslipsDataEntity adapter obtained from Moshi, so that adapter's reading runs nested inside
 * this one. The "success" value goes through the boolean adapter. Unknown keys are skipped. Both
 * keys are required, and null or absent values are collected and thrown as one JsonDataException
 * after the object ends.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayslipsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayslipsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "success")

  private val payslipsDataEntityAdapter: JsonAdapter<PayslipsDataEntity> =
      moshi.adapter(PayslipsDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(PayslipsResponse)"

  override fun fromJson(reader: JsonReader): PayslipsResponse {
    // Problems are collected and reported together after the whole object is read
    var errors: Set<String> = emptySet()
    // The local is spelled data_, and that spelling is passed as the first argument to
    // BuilderUtils below, while the JSON name stays "data".
    var data_: PayslipsDataEntity? = null
    var success: Boolean? = null
    var data_WasNull = false
    var successWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // NonNull Unknown Property
            val value = payslipsDataEntityAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
              data_WasNull = true
            } else {
              data_ = value
            }
        }

        1 -> {
            // NonNull Unknown Property
            val value = booleanAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
              successWasNull = true
            } else {
              success = value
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
    // Example: {"success": false} adds a missing message for data; {"data": null, "success":
    // false} sets data_WasNull, skips this check and leaves only the null message.
    if (!data_WasNull && data_ == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (success == null && !successWasNull) {
      errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are non-null here, since otherwise errors would hold a message and the throw
    // above would have run.
    return PayslipsResponse(
        data = data_ as PayslipsDataEntity,
        success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, value: PayslipsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    payslipsDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
