/*
 * Converts a ReducedEmployee to and from a JSON object keyed "id", "full_name" and "image". Only
 * id is required. An explicit null or a missing id is collected as an error and raised as one
 * JsonDataException after the whole object is read. The two optional keys pass through as null.
 * Writing emits all three keys in a fixed order.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class ReducedEmployeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReducedEmployee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "full_name", "image")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * A single nullable String adapter reads and writes both full_name and image, which is why those
   * two fields need no null checks.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  override fun fromJson(reader: JsonReader): ReducedEmployee {
    var id: String? = null
    var fullName: String? = null
    var image: String? = null
    var seenError: Set<String> = setOf()
    var seenId: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = idAdapter.fromJson(reader)
          if (value == null) {
            seenError = BuilderUtils.unexpectedNull("id", "id", reader, seenError)
            seenId = true
          } else {
            id = value
          }
        }
        // A later duplicate key overwrites the earlier value, both here and for id.
        1 -> fullName = stringAdapter.fromJson(reader)
        2 -> image = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // The seenId flag stops an explicit null id from being reported a second time as missing.
    if (id == null && !seenId) {
      seenError = BuilderUtils.missingProperty("id", "id", reader, seenError)
    }
    if (seenError.isNotEmpty()) {
      throw JsonDataException(seenError.joinToString("\n"))
    }

    // The id assertion relies on the checks above having thrown for both the null case and the
    // missing case.
    return ReducedEmployee(
        id = id!!,
        fullName = fullName,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: ReducedEmployee?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReducedEmployee").append(')')
    }
}
