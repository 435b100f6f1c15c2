/*
 * Reads and writes the JSON object for LatestPayslipDetailsItemEntity through Moshi, mapping the
 * keys "data" and "title" onto the entity's two nullable fields. fromJson scans the object once
 * and hands each value to a list adapter or a string adapter, both built from the Moshi instance
 * at construction. toJson writes both keys in that same order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LatestPayslipDetailsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestPayslipDetailsItemEntity>() {
  /**
   * The position in this list is the index selectName returns, so 0 is data and 1 is title in the
   * when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "title")

  private val nullableListOfNullableEAdapter:
      JsonAdapter<kotlin.collections.List<LatestPayslipDataItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LatestPayslipDataItemEntity::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun fromJson(reader: JsonReader): LatestPayslipDetailsItemEntity {
    var data: List<LatestPayslipDataItemEntity>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names missing from options give -1 and are consumed rather than rejected. A key that
      // appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfNullableEAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestPayslipDetailsItemEntity(
        data = data,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value: LatestPayslipDetailsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfNullableEAdapter.toJson(writer, value.data)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LatestPayslipDetailsItemEntity)"
}
