/*
 * Converts SimpleGoalDataEntity to and from a JSON object whose only recognized key is "message".
 * It reads that key through a nullable String adapter from Moshi and skips any other key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleGoalDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SimpleGoalDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "message")

  override fun fromJson(reader: JsonReader): SimpleGoalDataEntity {
    // Stays null when the object has no message key or holds null for it, which matches the
    // entity's default.
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SimpleGoalDataEntity(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: SimpleGoalDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The message name is always written; a null value is passed to the string adapter like any
    // other value.
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SimpleGoalDataEntity").append(')') }
}
