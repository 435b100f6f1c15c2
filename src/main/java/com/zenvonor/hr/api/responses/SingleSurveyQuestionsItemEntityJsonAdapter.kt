/*
 * Reads and writes SingleSurveyQuestionsItemEntity as a JSON object with the names "evaluations"
 * and "category", handing each value to an adapter obtained from the Moshi instance. fromJson
 * walks the object once and records which names appeared in a bit mask. It also collects
 * null-value errors. Only after the object ends does it either throw those errors together or
 * build the entity, filling absent properties with the constructor defaults. toJson always writes
 * both names and needs a non-null value.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SingleSurveyQuestionsItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleSurveyQuestionsItemEntity>() {
  /**
   * The order of names here fixes the indexes that selectName returns: 0 for evaluations and 1 for
   * category.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("evaluations", "category")

  private val listOfNullableEAdapter:
      JsonAdapter<List<SingleSurveyEvaluationsItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SingleSurveyEvaluationsItemEntity::class.java), emptySet(), "evaluations")

  private val nullableSingleSurveyCategoryEntityAdapter: JsonAdapter<SingleSurveyCategoryEntity?> =
      moshi.adapter(SingleSurveyCategoryEntity::class.java, emptySet(), "category")

  override fun fromJson(reader: JsonReader): SingleSurveyQuestionsItemEntity? {
    // Problems are collected and reported together once the object has been read.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    var evaluations: List<SingleSurveyEvaluationsItemEntity>? = null
    var category: SingleSurveyCategoryEntity? = null
    // Starts with every bit set. Bit 0 is cleared once evaluations is read and bit 1 once category
    // is read, so a bit still set means that property was absent.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = listOfNullableEAdapter.fromJson(reader)
          // An explicit JSON null for evaluations is an error because the property is non-null.
          // The bit is still cleared below, but the recorded error makes fromJson throw before the
          // mask is checked.
          if (_v == null) {
            errors = BuilderUtils.addUnexpectedNull("evaluations", "evaluations", reader, errors)
          } else {
            evaluations = _v
          }
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          category = nullableSingleSurveyCategoryEntityAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch runs only when both names
    // appeared. For example, an object with only category leaves the mask at 0xfffffffd; bit 0 is
    // still set, so the else branch uses emptyList() for evaluations.
    if (_mask0 == 0xfffffffc.toInt()) {
      return SingleSurveyQuestionsItemEntity(
          evaluations = evaluations!!,
          category = category
      )
    } else {
      // Absent properties take the constructor defaults.
      return SingleSurveyQuestionsItemEntity(
          evaluations = if ((_mask0 and 0x1) != 0) emptyList() else evaluations!!,
          category = if ((_mask0 and 0x2) != 0) null else category
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SingleSurveyQuestionsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("evaluations")
    listOfNullableEAdapter.toJson(writer, value.evaluations)
    writer.name("category")
    nullableSingleSurveyCategoryEntityAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SingleSurveyQuestionsItemEntity").append(')') }
}
