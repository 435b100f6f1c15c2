/*
 * Reads and writes EvaluationAttributeRequest as a JSON object through Moshi, with one delegate
 * adapter per field type built once in the constructor. fromJson matches keys by their position in
 * options and collects any problems with id into a set, which it throws together as one exception.
 * toJson emits all six keys in a fixed order.
 */
package com.zenvonor.hr.api.requests

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EvaluationAttributeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EvaluationAttributeRequest>() {
  /**
   * selectName returns the position of the matched key in this list, so the when branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "rating", "ratings", "comment",
      "cant_evaluate", "jumped_over")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * The optional fields look up adapters by boxed javaObjectType because their JSON values may be
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "rating")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ratings")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "comment")

  /**
   * Shared by both cant_evaluate and jumped_over.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cant_evaluate")

  override fun toString(): String = "GeneratedJsonAdapter(EvaluationAttributeRequest)"

  override fun fromJson(reader: JsonReader): EvaluationAttributeRequest {
    // These locals mirror the constructor and all start null, so a key absent from the JSON leaves
    // its field null; only id is checked after the loop.
    var id: Int? = null
    var id_isPresent = false
    var rating: Int? = null
    var ratings: List<Int>? = null
    var comment: String? = null
    var cant_evaluate: Boolean? = null
    var jumped_over: Boolean? = null
    var missingProperty: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // An explicit null for id is recorded right away, and id_isPresent is then set so the
          // check after the loop does not add a second entry for the same key.
          if (id == null) {
            missingProperty = BuilderUtils.addMissingProperty("id", "id", reader, missingProperty)
            id_isPresent = true
          }
        }
        1 -> rating = nullableIntAdapter.fromJson(reader)
        2 -> ratings = nullableListOfNullableEAdapter.fromJson(reader)
        3 -> comment = nullableStringAdapter.fromJson(reader)
        4 -> cant_evaluate = nullableBooleanAdapter.fromJson(reader)
        5 -> jumped_over = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached when id never appeared; for example, the input {"rating": 3} lands here and adds a
    // required-missing entry.
    if (id == null && !id_isPresent) {
      missingProperty = BuilderUtils.addRequiredMissingProperty("id", "id", reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      // All collected messages go into a single exception, one message per line.
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    // id!! relies on the checks above having thrown whenever id is still null.
    return EvaluationAttributeRequest(
        id = id!!,
        rating = rating,
        ratings = ratings,
        comment = comment,
        cant_evaluate = cant_evaluate,
        jumped_over = jumped_over
    )
  }

  /**
   * Every key is written in declaration order, and null fields are passed to their adapters;
   * whether those keys then appear as null depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: EvaluationAttributeRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("ratings")
    nullableListOfNullableEAdapter.toJson(writer, value.ratings)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("cant_evaluate")
    nullableBooleanAdapter.toJson(writer, value.cant_evaluate)
    writer.name("jumped_over")
    nullableBooleanAdapter.toJson(writer, value.jumped_over)
    writer.endObject()
  }
}
