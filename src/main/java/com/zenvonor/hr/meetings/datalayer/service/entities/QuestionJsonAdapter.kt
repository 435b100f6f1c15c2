/*
 * Converts a Question to and from a JSON object keyed "id", "question" and "answers"; the last key
 * maps to the questionAnswers property. Reading accepts keys in any order and skips unknown ones.
 * It gathers every null or missing-field problem into one set, so a single JsonDataException
 * reports them all. Writing emits the three keys in a fixed order. One String adapter serves both
 * required text fields, and a list adapter handles the answers.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class QuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Question>() {
  /**
   * Index order matches the branches in fromJson: 0 is id, 1 is question and 2 is answers, while
   * -1 stands for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "answers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val questionAnswersAdapter: JsonAdapter<List<QuestionAnswer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionAnswer::class.java),
      emptySet(), "questionAnswers")

  override fun fromJson(reader: JsonReader): Question {
    var id: String? = null
    var question: String? = null
    var questionAnswers: List<QuestionAnswer>? = null
    // Errors accumulate here instead of throwing at once. The seen flags mark fields that arrived
    // as explicit null, so those fields are not reported a second time as missing.
    var seenError: Set<String> = setOf()
    var seenId: Boolean = false
    var seenQuestion: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            seenError = BuilderUtils.unexpectedNull("id", "id", reader, seenError)
            seenId = true
          } else {
            id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            seenError = BuilderUtils.unexpectedNull("question", "question", reader, seenError)
            seenQuestion = true
          } else {
            question = value
          }
        }
        // Answers are optional, so a missing key or an explicit null leaves the list null without
        // an error.
        2 -> questionAnswers = questionAnswersAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Example: the input {"id":null} yields an unexpected-null entry for id and a missing-property
    // entry for question, and both go into one exception joined by a newline.
    if (!seenId && id == null) {
      seenError = BuilderUtils.missingProperty("id", "id", reader, seenError)
    }
    if (question == null && !seenQuestion) {
      seenError = BuilderUtils.missingProperty("question", "question", reader, seenError)
    }
    if (seenError.isNotEmpty()) {
      throw JsonDataException(seenError.joinToString("\n"))
    }

    // The non-null assertions rely on the checks above having thrown for both the null case and
    // the missing case.
    return Question(
        id = id!!,
        question = question!!,
        questionAnswers = questionAnswers
    )
  }

  override fun toJson(writer: JsonWriter, value: Question?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("question")
    stringAdapter.toJson(writer, value.question)
    writer.name("answers")
    questionAnswersAdapter.toJson(writer, value.questionAnswers)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Question").append(')')
    }
}
