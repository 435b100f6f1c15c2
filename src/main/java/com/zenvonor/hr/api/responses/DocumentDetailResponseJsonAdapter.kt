/*
 * Reads and writes a DocumentDetailResponse as a JSON object with a required "data" object and an
 * optional "success" boolean. fromJson walks the keys once. It hands "data" to the
 * DocumentsItemEntity adapter and "success" to a nullable Boolean adapter, gathering problems in a
 * set instead of throwing at once. Only after endObject does that set become one
 * JsonDataException, with its entries joined by newlines. toJson writes "data" and then "success".
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

public class DocumentDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentDetailResponse>() {
  /**
   * The order here is the index selectName returns, so 0 means "data" and 1 means "success".
   * Reordering these names means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val documentsItemEntityAdapter: JsonAdapter<DocumentsItemEntity> =
    moshi.adapter(DocumentsItemEntity::class.java, emptySet(), "data")


  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")


  public override fun fromJson(reader: JsonReader): DocumentDetailResponse {
    var data: DocumentsItemEntity? = null
    var success: Boolean? = null
    var missingProperty: Set<String> = emptySet()
    // data_Set marks a "data" key that was present but null, so the check after the loop does not
    // add a second entry for it. success_Set tells an absent "success" apart from an explicit
    // null.
    var data_Set = false
    var success_Set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result = documentsItemEntityAdapter.fromJson(reader)
          if (result === null) {
            missingProperty = BuilderUtils.unexpectedNull("data_", "data", reader,
                missingProperty)
            data_Set = true
          } else {
            data = result
          }
        }
        1 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          success_Set = true
        }
      }
    }
    reader.endObject()

    if (!data_Set && data === null) {
      missingProperty = BuilderUtils.missingProperty("data_", "data", reader, missingProperty)
    }

    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }

    // Without a "success" key the constructor's default is used.
    return if (success_Set) {
      DocumentDetailResponse(
          data = data!!,
          success = success
      )
    } else {
      DocumentDetailResponse(
          data = data!!
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: DocumentDetailResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    documentsItemEntityAdapter.toJson(writer, value.data)

    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DocumentDetailResponse)"
}
