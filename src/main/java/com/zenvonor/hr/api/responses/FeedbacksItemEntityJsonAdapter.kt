/*
 * Reads and writes FeedbacksItemEntity as a JSON object with a single feedbacks key, decoding the
 * list through a Moshi adapter for List of SurveysItem. Unknown keys are skipped. A missing or
 * null feedbacks value is kept as null, which the entity's map later turns into an empty list.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class FeedbacksItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedbacksItemEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("feedbacks")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<SurveysItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SurveysItem::class.java), emptySet(), "feedbacks")

  override fun fromJson(reader: JsonReader): FeedbacksItemEntity {
    reader.beginObject()
    var feedbacks: List<SurveysItem>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated feedbacks key replaces the earlier list.
        0 -> feedbacks = nullableListOfNullableEAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FeedbacksItemEntity(
        feedbacks = feedbacks
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbacksItemEntity?): Unit {
    // Only non-null entities can be written, and the feedbacks key is always emitted, even for a
    // null list.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedbacks")
    nullableListOfNullableEAdapter.toJson(writer, value.feedbacks)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeedbacksItemEntity)"
}
