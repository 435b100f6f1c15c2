/*
 * Reads and writes SingleSurveyProgressEntity as a JSON object with "total" and "completed"
 * integer keys. Both keys are optional, any other key is skipped, and writing always emits both
 * keys in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleSurveyProgressEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleSurveyProgressEntity>() {

  /**
   * Index 0 is "total" and index 1 is "completed", matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "total",
      "completed"
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "total"
    )

  override fun fromJson(reader: JsonReader): SingleSurveyProgressEntity {
    reader.beginObject()

    var total: Int? = null
    var completed: Int? = null

    while (reader.hasNext()) {
      // For {"completed": 3, "total": 5}, key order does not matter: total becomes 5 and completed
      // becomes 3. A repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> total = nullableIntAdapter.fromJson(reader)
        1 -> completed = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // An unmatched key gives -1, and its name and value are consumed so parsing continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return SingleSurveyProgressEntity(
      total = total,
      completed = completed
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleSurveyProgressEntity?) {
    // A null entity is refused here; nullSafe() is the way to allow writing nulls.
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()

    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)

    writer.name("completed")
    nullableIntAdapter.toJson(writer, value.completed)

    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleSurveyProgressEntity)"
}
