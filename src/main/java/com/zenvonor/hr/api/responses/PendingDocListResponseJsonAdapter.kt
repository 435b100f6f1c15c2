/*
 * Converts PendingDocListResponse to and from a JSON object whose required keys are data and
 * success. fromJson reads each known key through its adapter and skips unknown ones. Null or
 * missing values are collected as error messages and thrown together after the object closes. The
 * non-null assertions on the locals are reached only when no errors remain.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provided by Moshi code gen - see [PendingDocListResponse]
 */
@Suppress("unused")
public class PendingDocListResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingDocListResponse>() {
  private val options: Options = Options.of("data", "success")

  private val pendingDocListEntityAdapter: JsonAdapter<PendingDocListEntity> =
      moshi.adapter(PendingDocListEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PendingDocListResponse").append(')') }

  override fun fromJson(reader: JsonReader): PendingDocListResponse {
    // The trailing underscore keeps the local apart from the data property. The error messages
    // pass both names, so they report data_ alongside the JSON key data.
    var data_: PendingDocListEntity? = null
    var data_Null = false
    var success: Boolean? = null
    var successNull = false
    var errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val data_NonNull: PendingDocListEntity? = pendingDocListEntityAdapter.fromJson(reader)
          if (data_NonNull == null) {
            errors += Util.unexpectedNull("data_", "data", reader).message!!
            data_Null = true
          } else {
            data_ = data_NonNull
          }
        }
        1 -> {
          val successNonNull: Boolean? = booleanAdapter.fromJson(reader)
          if (successNonNull == null) {
            errors += Util.unexpectedNull("success", "success", reader).message!!
            successNull = true
          } else {
            success = successNonNull
          }
        }
        else -> {}
      }
    }
    reader.endObject()
    // A key present with a null value has already added an unexpectedNull error, so the Null flag
    // keeps it from being reported again as missing.
    if (data_ == null && !data_Null) {
      errors += Util.missingProperty("data_", "data", reader).message!!
    }
    if (success == null && !successNull) {
      errors += Util.missingProperty("success", "success", reader).message!!
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The non-null assertions cannot fail here, since every path that leaves either local null has
    // added an error and thrown above.
    var result = PendingDocListResponse(
        data = data_!!,
        success = success!!
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: PendingDocListResponse?) {
    if (value == null) {
        throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    pendingDocListEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
