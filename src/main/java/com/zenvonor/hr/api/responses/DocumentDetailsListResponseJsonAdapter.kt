/*
 * Reads and writes a DocumentDetailsListResponse as a JSON object. Its required "data" key holds a
 * DocumentDetailsListEntity and its optional "success" key holds a boolean. fromJson reads all
 * keys in one pass, hands each value to its adapter and gathers faults in a set. After endObject
 * that set becomes one JsonDataException, with its entries joined by newlines. toJson writes
 * "data" and then "success".
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class DocumentDetailsListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentDetailsListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val documentDetailsListEntityAdapter: JsonAdapter<DocumentDetailsListEntity> =
    moshi.adapter(DocumentDetailsListEntity::class.java, emptySet(), "data")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")


  public override fun fromJson(reader: JsonReader): DocumentDetailsListResponse {
    var data: DocumentDetailsListEntity? = null
    var success: Boolean? = null
    var missingProperty: Set<String> = emptySet()
    // data_Set marks a "data" key that was present but null and has already been recorded. The
    // check after the loop then reports only a key that never appeared.
    var data_Set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result = documentDetailsListEntityAdapter.fromJson(reader)
          if (result === null) {
            missingProperty = BuilderUtils.unexpectedNull("data_", "data", reader,
                missingProperty)
            data_Set = true
          } else {
            data = result
          }
        }
        // Unlike the DocumentDetailResponse adapter, no flag is kept here. success goes straight
        // to the constructor, so an absent key and an explicit null both give null.
        1 -> success = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    if (!data_Set && data === null) {
      missingProperty = BuilderUtils.missingProperty("data_", "data", reader, missingProperty)
    }

    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }

    return DocumentDetailsListResponse(
        data = data!!,
        success = success
    )
  }

  public override fun toJson(writer: JsonWriter, value: DocumentDetailsListResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    documentDetailsListEntityAdapter.toJson(writer, value.data)

    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DocumentDetailsListResponse)"
}
