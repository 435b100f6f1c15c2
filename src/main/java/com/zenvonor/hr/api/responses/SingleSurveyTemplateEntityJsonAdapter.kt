/*
 * Reads and writes SingleSurveyTemplateEntity as a JSON object through Moshi, passing each field's
 * value to a type-specific adapter taken from the Moshi instance at construction. fromJson walks
 * the object's keys, keeps each known value in a local and clears a mask bit to record that the
 * key was seen, then builds the entity after the object ends. A null custom_rating_texts is
 * collected as an error instead of thrown at once, and all such errors are thrown together after
 * reading. toJson always writes all four keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.addUnexpectedNull
import com.squareup.moshi.Types

class SingleSurveyTemplateEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SingleSurveyTemplateEntity>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson (0 = rating_names through 3 = comment_length).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating_names",
      "has_logic_jumps", "custom_rating_texts", "comment_length")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "rating_names")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "has_logic_jumps")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "custom_rating_texts")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "comment_length")

  override fun toString(): String = "GeneratedJsonAdapter(SingleSurveyTemplateEntity)"

  override fun fromJson(reader: JsonReader): SingleSurveyTemplateEntity {
    var errors: Set<String> = emptySet()
    var ratingNames: List<String>? = null
    var hasLogicJumps: Boolean? = null
    var customRatingTexts = false
    var commentLength: Int? = null
    // Starts with every bit set, and reading key n clears bit n, so after all four keys the value
    // is 0xfffffff0; seeing only rating_names and custom_rating_texts clears bits 0 and 2, which
    // leaves 0xfffffffa and takes the fallback branch below.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // rating_names
          ratingNames = nullableListOfNullableEAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // has_logic_jumps
          hasLogicJumps = nullableBooleanAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // custom_rating_texts
          val customRatingTextsValue = booleanAdapter.fromJson(reader)
          // A JSON null here does not fail at once: the name goes into errors so the rest of the
          // object is still read, and customRatingTexts keeps false.
          if (customRatingTextsValue == null) {
            errors = addUnexpectedNull("custom_rating_texts", "custom_rating_texts", reader, errors)
          } else {
            customRatingTexts = customRatingTextsValue
          }
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // comment_length
          commentLength = nullableIntAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every collected null error is thrown in one exception, one message per line.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return if (_mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SingleSurveyTemplateEntity(
          rating_names = ratingNames,
          has_logic_jumps = hasLogicJumps,
          custom_rating_texts = customRatingTexts,
          comment_length = commentLength
      )
    } else {
      // Parameters that were not read fall back to their defaults
      SingleSurveyTemplateEntity(
          rating_names = if ((_mask0 and 0x1) != 0) null else ratingNames,
          has_logic_jumps = if ((_mask0 and 0x2) != 0) null else hasLogicJumps,
          custom_rating_texts = if ((_mask0 and 0x4) != 0) false else customRatingTexts,
          comment_length = if ((_mask0 and 0x8) != 0) null else commentLength
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SingleSurveyTemplateEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating_names")
    nullableListOfNullableEAdapter.toJson(writer, value.rating_names)
    writer.name("has_logic_jumps")
    nullableBooleanAdapter.toJson(writer, value.has_logic_jumps)
    writer.name("custom_rating_texts")
    booleanAdapter.toJson(writer, value.custom_rating_texts)
    writer.name("comment_length")
    nullableIntAdapter.toJson(writer, value.comment_length)
    writer.endObject()
  }
}
