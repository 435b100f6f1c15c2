/*
 * Reads and writes PendingDocListEntity with Moshi. Unlike the payslip adapters, it collects no
 * errors: "documents" is optional, so a JSON null or an absent key leaves the property null, and
 * other keys are skipped.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PendingDocListEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PendingDocListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documents")

  private val nullableListOfNullableEAdapter:
      JsonAdapter<List<PendingDocListItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PendingDocListItemEntity::class.java), emptySet(), "documents")

  override fun toString(): String = "GeneratedJsonAdapter(PendingDocListEntity)"

  override fun fromJson(reader: JsonReader): PendingDocListEntity {
    var documents: List<PendingDocListItemEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A repeated "documents" key overwrites the earlier value, even with null.
            documents = nullableListOfNullableEAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PendingDocListEntity(
        documents = documents
    )
  }

  override fun toJson(writer: JsonWriter, value: PendingDocListEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documents")
    // The name is written even when documents is null; the nullable list adapter decides how that
    // null is emitted.
    nullableListOfNullableEAdapter.toJson(writer, value.documents)
    writer.endObject()
  }
}
