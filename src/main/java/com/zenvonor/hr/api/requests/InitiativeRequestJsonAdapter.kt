/*
 * Converts InitiativeRequest to and from a JSON object with a required integer "completed" and an
 * optional string "current_value". Reading loops over the members, routes each by its index in the
 * options, skips unknown names, and collects a null or missing completed as errors. After
 * endObject, those errors are thrown together as one JsonDataException. Writing always emits
 * completed and passes current_value, even when null, to the nullable string adapter.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import kotlin.KotlinNullPointerException

public class InitiativeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InitiativeRequest>() {
  /**
   * These positions are the branch indices in fromJson: 0 for completed, 1 for current_value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("completed", "current_value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "completed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "current_value")

  override fun fromJson(reader: JsonReader): InitiativeRequest {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<Any> = emptySet()
    var completed: Int? = null
    var current_value: String? = null
    var completedNullReported = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("completed", "completed", reader, errors)
            completedNullReported = true
          } else {
            completed = value
          }
        }
        // A null or absent current_value is accepted and stays null, and a repeated key keeps the
        // last value.
        1 -> current_value = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Example: {"completed": null} reports only the unexpected null, while {} reports only the
    // missing property.
    if (completed == null && !completedNullReported) {
      errors = BuilderUtils.missingProperty("completed", "completed", reader, errors)
    }
    if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
    return InitiativeRequest(
        completed = completed!!,
        current_value = current_value
    )
  }

  override fun toJson(writer: JsonWriter, value: InitiativeRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("completed")
    intAdapter.toJson(writer, value.completed)
    writer.name("current_value")
    nullableStringAdapter.toJson(writer, value.current_value)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InitiativeRequest)"
}
