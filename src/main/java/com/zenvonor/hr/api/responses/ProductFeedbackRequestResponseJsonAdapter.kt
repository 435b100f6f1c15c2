/*
 * Reads and writes ProductFeedbackRequestResponse as a JSON object with one required success
 * boolean. fromJson ignores unknown keys, records problems in an error set while reading, and
 * after the object closes throws one JsonDataException joining them with newlines; toJson needs a
 * non-null value.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException
import app.ui.BuilderUtils

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class ProductFeedbackRequestResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductFeedbackRequestResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  override fun toString(): String = "GeneratedJsonAdapter(ProductFeedbackRequestResponse)"

  override fun fromJson(reader: JsonReader): ProductFeedbackRequestResponse {
    // Errors are collected and reported together after the whole object was read.
    var errors: Set<String> = emptySet()
    var success: Boolean? = null
    // Separates a null value from an absent key so only one error, unexpected null or missing
    // property, is reported for success.
    var successWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.addUnexpectedNull("success", "success", reader, errors)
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
    // Example: reading {} leaves success null and successWasNull false, so the missing-property
    // error is added and the throw below fires.
    if (success == null && !successWasNull) {
      errors = BuilderUtils.addMissingProperty("success", "success", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // success is non-null here because every path that left it null added an error and threw
    // above.
    return ProductFeedbackRequestResponse(
        success = success!!)
  }

  override fun toJson(writer: JsonWriter, value: ProductFeedbackRequestResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
