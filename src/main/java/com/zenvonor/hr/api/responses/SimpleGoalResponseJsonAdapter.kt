/*
 * Reads and writes the JSON object for SimpleGoalResponse through Moshi. The "data" object goes to
 * a nested SimpleGoalDataEntity adapter and "success" goes to a nullable Boolean adapter. fromJson
 * walks the keys once and records problems with "data" as messages instead of failing at once,
 * then either throws them together or builds the response. toJson emits both keys in a fixed
 * order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

public class SimpleGoalResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimpleGoalResponse>() {
  /**
   * Key order sets the indexes selectName returns: 0 for "data" and 1 for "success"; any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

  private val simpleGoalDataEntityAdapter: JsonAdapter<SimpleGoalDataEntity> =
      moshi.adapter(SimpleGoalDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  override fun fromJson(reader: JsonReader): SimpleGoalResponse {
    // This is a Set, so a message added twice is kept once, and all messages are joined with
    // newlines into one exception.
    var messages: Set<String?> = emptySet()
    var dataEnter = false
    var successSet = false
    var data: SimpleGoalDataEntity? = null
    var success: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = simpleGoalDataEntityAdapter.fromJson(reader)

          // An explicit null for "data" is an error, and dataEnter stops the later
          // missing-property check from adding a second message for the same key.
          if (result == null) {
              messages += Util.unexpectedNull("data_", "data", reader).message
              dataEnter = true
          } else {
            data = result
          }
        }

        1 -> {
          val result = nullableBooleanAdapter.fromJson(reader)

          // An explicit JSON null still marks success as set, so the constructor receives null
          // instead of its default.
          success = result
          successSet = true
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (data == null && dataEnter == false) messages += Util.missingProperty("data_", "data", reader).message

    if (messages.isNotEmpty()) throw JsonDataException(messages.joinToString(separator = "\n"))

    // An absent "success" keeps the constructor's default value
    if (successSet) {
      return SimpleGoalResponse(
          data = data!!,
          success = success,
      )
    }
    return SimpleGoalResponse(
        data = data!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleGoalResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    simpleGoalDataEntityAdapter.toJson(writer, value.data)
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SimpleGoalResponse)"
}
