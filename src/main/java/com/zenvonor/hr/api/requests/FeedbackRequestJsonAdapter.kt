/*
 * Reads and writes FeedbackRequest as a JSON object with one required "feedback" member, handing
 * the nested value to an adapter taken from the Moshi instance. Reading walks every member, skips
 * unknown names, records a null or absent feedback as an error, and after endObject throws one
 * JsonDataException that lists every error found. Writing refuses a null root value.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

public class FeedbackRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackRequest>() {
  /**
   * selectName returns index 0 for "feedback" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feedback")

  private val evaluationAttributesRequestAdapter: JsonAdapter<EvaluationAttributesRequest> =
      moshi.adapter(EvaluationAttributesRequest::class.java, emptySet(), "feedback")

  override fun fromJson(reader: JsonReader): FeedbackRequest {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<Any> = emptySet()
    var feedback: EvaluationAttributesRequest? = null
    // Set when feedback was present but null, so the missing-property check below does not report
    // the same field twice.
    var feedbackNullReported = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = evaluationAttributesRequestAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("feedback", "feedback", reader, errors)
            feedbackNullReported = true
          } else {
            feedback = value
          }
        }
      }
    }
    reader.endObject()
    if (feedback == null && !feedbackNullReported) {
      errors = BuilderUtils.missingProperty("feedback", "feedback", reader, errors)
    }
    // Errors are joined one per line, and an empty set means feedback was read, so the non-null
    // assertion below cannot fail.
    if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
    return FeedbackRequest(
        feedback = feedback!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FeedbackRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feedback")
    evaluationAttributesRequestAdapter.toJson(writer, value.feedback)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FeedbackRequest)"
}
