/*
 * Converts TaxDocumentsResponse to and from a JSON object with two required keys, "data" and
 * "success". Each value is read by a delegate adapter obtained from Moshi at construction, and
 * unknown keys are skipped along with their values. Missing or null fields are collected while
 * reading and reported together in one JsonDataException after the object closes.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class TaxDocumentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxDocumentsResponse>() {
  /**
   * selectName returns the index in this list, 0 for "data" and 1 for "success", and the when
   * branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")
  private val taxDocumentsEntityAdapter: JsonAdapter<TaxDocumentsEntity> =
    moshi.adapter<TaxDocumentsEntity>(TaxDocumentsEntity::class.java, kotlin.collections.emptySet(), "data")
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(kotlin.Boolean::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "success")

  override fun fromJson(reader: JsonReader): TaxDocumentsResponse {
    var data_: TaxDocumentsEntity? = null
    var success: Boolean? = null
    // Gathers one message per bad field from BuilderUtils and stays empty for valid input.
    var set0: Set<String> = emptySet()
    run {
      // Set when the property was present but held an explicit null
      var data_Set = false
      var successSet = false
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            data_ = taxDocumentsEntityAdapter.fromJson(reader)
            if (data_ == null) {
              set0 = BuilderUtils.addUnexpectedNull("data_", "data", reader, set0)
              data_Set = true
            }
          }
          1 -> {
            success = booleanAdapter.fromJson(reader)
            if (success == null) {
              set0 = BuilderUtils.addUnexpectedNull("success", "success", reader, set0)
              successSet = true
            }
          }
        }
      }
      reader.endObject()
      // A key that held an explicit null was already reported above, so the flag prevents a
      // second, missing-property message for it.
      if (!data_Set && data_ == null) {
        set0 = BuilderUtils.addMissingProperty("data_", "data", reader, set0)
      }
      if (success == null && !successSet) {
        set0 = BuilderUtils.addMissingProperty("success", "success", reader, set0)
      }
      // For input {"data":null} this holds a null message for data and a missing message for
      // success, joined by a newline.
      if (set0.size != 0) {
        throw JsonDataException(set0.joinToString("\n"))
      }
    }
    // The !! cannot fail, because any null left at this point would have added a message and
    // thrown above.
    return TaxDocumentsResponse(
      data = data_!!,
      success = success!!
    )
  }

  override fun toJson(writer: JsonWriter, value: TaxDocumentsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    taxDocumentsEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TaxDocumentsResponse").append(')') }
}
