/*
 * Reads and writes a DocumentDetailsListEntity as a JSON object with a "documents" array and a
 * "next_token" string. fromJson reads the keys in one pass. It passes the array to a
 * List<DocumentsItemEntity> adapter built from a parameterized type, and the token to a nullable
 * String adapter. Neither key is required: an absent "documents" becomes an empty list, and an
 * absent or null token stays null.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

public class DocumentDetailsListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentDetailsListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documents", "next_token")

  /**
   * The list type is built with Types.newParameterizedType because a plain class literal would
   * lose the DocumentsItemEntity element type to erasure.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<DocumentsItemEntity>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, DocumentsItemEntity::class.java), emptySet(), "documents")


  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "next_token")


  public override fun fromJson(reader: JsonReader): DocumentDetailsListEntity {
    var documents: List<DocumentsItemEntity>? = null
    var next_token: String? = null
    var missingProperty: Set<String> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          val result = listOfNullableEAdapter.fromJson(reader)
          // An explicit null "documents" is recorded as a problem even though an absent key is
          // allowed, so it still ends in the JsonDataException below.
          if (result === null) {
            missingProperty = BuilderUtils.unexpectedNull("documents", "documents", reader,
                missingProperty)
          } else {
            documents = result
          }
        }
        1 -> next_token = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()

    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString("\n"))
    }

    return DocumentDetailsListEntity(
        documents = documents ?: emptyList(),
        next_token = next_token
    )
  }

  public override fun toJson(writer: JsonWriter, value: DocumentDetailsListEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("documents")
    listOfNullableEAdapter.toJson(writer, value.documents)

    writer.name("next_token")
    nullableStringAdapter.toJson(writer, value.next_token)

    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DocumentDetailsListEntity)"
}
