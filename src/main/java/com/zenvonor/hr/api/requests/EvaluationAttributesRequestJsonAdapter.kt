/*
 * Converts EvaluationAttributesRequest to and from a JSON object with the single key
 * evaluations_attributes. The list itself goes to a Moshi list adapter, which reads and writes
 * each element with the adapter Moshi returns for EvaluationAttributeRequest. fromJson skips
 * unknown keys and throws JsonDataException when the list is null or absent. toJson needs a
 * non-null value.
 */
package com.zenvonor.hr.api.requests

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EvaluationAttributesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EvaluationAttributesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("evaluations_attributes")

  /**
   * Built once per adapter instance, and each element goes through the element adapter, so an
   * exception from any one element aborts the whole read.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<EvaluationAttributeRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EvaluationAttributeRequest::class.java), emptySet(),
          "evaluations_attributes")

  override fun toString(): String = "GeneratedJsonAdapter(EvaluationAttributesRequest)"

  override fun fromJson(reader: JsonReader): EvaluationAttributesRequest {
    var evaluations_attributes: List<EvaluationAttributeRequest>? = null
    var evaluations_attributes_isPresent = false
    var missingProperty: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          evaluations_attributes = listOfNullableEAdapter.fromJson(reader)
          // An explicit null list is recorded here, and the flag is set so that the absence check
          // after the loop adds nothing more.
          if (evaluations_attributes == null) {
            missingProperty = BuilderUtils.addMissingProperty("evaluations_attributes", "evaluations_attributes",
                reader, missingProperty)
            evaluations_attributes_isPresent = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an empty object {} ends up here and gets a required-missing entry.
    if (evaluations_attributes == null && !evaluations_attributes_isPresent) {
      missingProperty = BuilderUtils.addRequiredMissingProperty("evaluations_attributes", "evaluations_attributes",
          reader, missingProperty)
    }
    if (missingProperty.isNotEmpty()) {
      throw JsonDataException(missingProperty.joinToString(separator = "\n"))
    }
    // An empty list [] passes through unchanged; only a null or absent list throws.
    return EvaluationAttributesRequest(
        evaluations_attributes = evaluations_attributes!!
    )
  }

  /**
   * Throws instead of writing null; callers that need null output wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: EvaluationAttributesRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("evaluations_attributes")
    listOfNullableEAdapter.toJson(writer, value.evaluations_attributes)
    writer.endObject()
  }
}
