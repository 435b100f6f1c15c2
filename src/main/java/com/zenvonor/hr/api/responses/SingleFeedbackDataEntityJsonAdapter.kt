/*
 * Converts SingleFeedbackDataEntity to and from a JSON object whose one required key, "feedback",
 * is read and written by a nested SingleFeedbackFeedbackEntity adapter from Moshi. fromJson skips
 * unknown keys and gathers a message if "feedback" is null or absent. It throws a
 * JsonDataException only after closing the object, and toJson writes the single key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

public class SingleFeedbackDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleFeedbackDataEntity>() {
  /**
   * selectName returns 0 for "feedback" and -1 for any other key, which is then skipped along with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedback")

  private val singleFeedbackFeedbackEntityAdapter: JsonAdapter<SingleFeedbackFeedbackEntity> =
      moshi.adapter(SingleFeedbackFeedbackEntity::class.java, emptySet(), "feedback")

  override fun fromJson(reader: JsonReader): SingleFeedbackDataEntity {
    var messages: Set<String?> = emptySet()
    var feedbackEnter = false
    var feedback: SingleFeedbackFeedbackEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = singleFeedbackFeedbackEntityAdapter.fromJson(reader)

          // If "feedback" appears twice, a later object replaces an earlier one, but any null
          // occurrence keeps its message and the read fails.
          if (result == null) {
              messages += Util.unexpectedNull("feedback", "feedback", reader).message
              feedbackEnter = true
          } else {
            feedback = result
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (feedback == null && feedbackEnter == false) messages += Util.missingProperty("feedback", "feedback", reader).message

    if (messages.isNotEmpty()) throw JsonDataException(messages.joinToString(separator = "\n"))

    return SingleFeedbackDataEntity(
        feedback = feedback!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleFeedbackDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("feedback")
    singleFeedbackFeedbackEntityAdapter.toJson(writer, value.feedback)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleFeedbackDataEntity)"
}
