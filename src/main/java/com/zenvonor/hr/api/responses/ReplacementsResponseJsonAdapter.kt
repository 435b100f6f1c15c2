/*
 * Reads and writes the outer response object with two required keys: data, decoded by Moshi's
 * adapter for ReplacementsEntity, and success, a boolean. Unknown keys are skipped, null and
 * missing keys are collected in an error set, and a non-empty set after the object closes throws a
 * single JsonDataException; otherwise both values go to the constructor. toJson writes data before
 * success.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class ReplacementsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReplacementsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val replacementsEntityAdapter: JsonAdapter<ReplacementsEntity> =
      moshi.adapter(ReplacementsEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun fromJson(reader: JsonReader): ReplacementsResponse? {
    var errors: Set<String> = emptySet()
    reader.beginObject()
    // The local is named data_, and that name, not the JSON key data, is the first argument to
    // each BuilderUtils call below.
    var data_: ReplacementsEntity? = null
    var success: Boolean? = null
    // Set when a property was present but null, so it is not reported as missing too.
    var dataWasNull = false
    var successWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = replacementsEntityAdapter.fromJson(reader)
          if (_value != null) {
            data_ = _value
          } else {
            errors = BuilderUtils.unexpectedNull("data_", "data", reader, errors)
            dataWasNull = true
          }
        }
        // A false flag is a valid value: {"data":{"replacements":[]},"success":false} decodes
        // normally, and only a JSON null for success takes the error path.
        1 -> {
          val _value = booleanAdapter.fromJson(reader)
          if (_value != null) {
            success = _value
          } else {
            errors = BuilderUtils.unexpectedNull("success", "success", reader, errors)
            successWasNull = true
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
    if (!dataWasNull && data_ == null) {
      errors = BuilderUtils.missingProperty("data_", "data", reader, errors)
    }
    if (success == null && !successWasNull) {
      errors = BuilderUtils.missingProperty("success", "success", reader, errors)
    }
    // Any exception thrown while decoding the nested data object leaves the loop at once, so this
    // check covers only this object's own keys.
    if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
    return ReplacementsResponse(
      data_!!,
      success!!
    )
  }

  override fun toJson(writer: JsonWriter, value: ReplacementsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    replacementsEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReplacementsResponse)"
}
