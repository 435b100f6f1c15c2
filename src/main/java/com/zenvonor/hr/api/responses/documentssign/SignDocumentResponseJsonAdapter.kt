/*
 * Reads and writes SignDocumentResponse, whose "success" and "data" keys are both optional, so
 * this adapter never collects errors of its own. A missing key or a JSON null leaves that field
 * null, and SignDocumentResponse.map then returns UNSUPPORTED. A present data object is parsed by
 * the nested adapter, and its exceptions pass through.
 */
package com.zenvonor.hr.api.responses.documentssign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

internal class SignDocumentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableSignDocumentDataAdapter: JsonAdapter<SignDocumentData?> =
      moshi.adapter(SignDocumentData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SignDocumentResponse {
    var success1: Boolean? = null
    var data1: SignDocumentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          success1 = nullableBooleanAdapter.fromJson(reader)
        }

        1 -> {
          data1 = nullableSignDocumentDataAdapter.fromJson(reader)
        }

        -1 -> {
          // Keys other than the two options are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignDocumentResponse(
        success = success1,
        data = data1
    )
  }

  override fun toJson(writer: JsonWriter, value: SignDocumentResponse?): Unit {
    if (value === null) {
      throw KotlinNullPointerException(
          "value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written in this order, even when a field is null.
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.name("data")
    nullableSignDocumentDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignDocumentResponse)"
}
