/*
 * Converts DiscussionTopic to and from a JSON object with keys section_title, section_description
 * and questions. fromJson reads each key through the adapter built for it in the init block and
 * skips keys it does not know. Problems with the two required strings go into a set that is thrown
 * as one JsonDataException once the object has been fully read. questions is optional, so a
 * missing or null list simply stays null. toJson writes all three keys in a fixed order and
 * rejects a null topic.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class DiscussionTopicJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscussionTopic>() {
  public override fun toString(): String = "GeneratedJsonAdapter(DiscussionTopic)"

  private val options: JsonReader.Options =
    JsonReader.Options.of("section_title", "section_description", "questions")

  /**
   * Serves both section_title and section_description; a null it returns is turned into an error
   * by fromJson.
   */
  private val stringAdapter: JsonAdapter<String>

  private val questionsAdapter: JsonAdapter<List<Question>?>

  init {
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "sectionTitle")
    // The parameterized type makes Moshi build a list adapter that reads each element as a
    // Question.
    questionsAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, Question::class.java), emptySet(), "questions")
  }

  override fun fromJson(reader: JsonReader): DiscussionTopic {
    // Problems are collected while reading and reported together at the end.
    var errors = emptySet<String>()

    var sectionTitle: String? = null
    var sectionTitleSet = false

    var sectionDescription: String? = null
    var sectionDescriptionSet = false

    // No Set flag is kept for questions because neither absence nor null is an error.
    var questions: List<Question>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            sectionTitle = result
          }
          else {
            errors = unexpectedNull("sectionTitle", "section_title", reader, errors)
            sectionTitleSet = true
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result != null) {
            sectionDescription = result
          }
          else {
            errors = unexpectedNull("sectionDescription", "section_description", reader, errors)
            sectionDescriptionSet = true
          }
        }
        2 -> questions = questionsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A key sent as explicit null already has an unexpectedNull entry and its Set flag, so only a
    // truly absent key reaches missingProperty; e.g. {"section_title": null} yields one null error
    // for the title plus one missing error for the description.
    if (sectionTitle == null && !sectionTitleSet) {
      errors = missingProperty("sectionTitle", "section_title", reader, errors)
    }

    if (sectionDescription == null && !sectionDescriptionSet) {
      errors = missingProperty("sectionDescription", "section_description", reader, errors)
    }

    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The assertions hold as long as each helper call above has left errors non-empty whenever a
    // required string stayed null.
    return DiscussionTopic(
      sectionTitle = sectionTitle!!,
      sectionDescription = sectionDescription!!,
      questions = questions
    )
  }

  override fun toJson(writer: JsonWriter, value: DiscussionTopic?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("section_title")
    stringAdapter.toJson(writer, value.sectionTitle)
    writer.name("section_description")
    stringAdapter.toJson(writer, value.sectionDescription)
    writer.name("questions")
    questionsAdapter.toJson(writer, value.questions)
    writer.endObject()
  }
}
