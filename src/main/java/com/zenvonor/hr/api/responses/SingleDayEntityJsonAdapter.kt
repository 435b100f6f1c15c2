/*
 * Converts SingleDayEntity to and from a JSON object with one required "date" string, using
 * Moshi's String adapter. fromJson ignores unknown keys and raises one JsonDataException if "date"
 * is null or absent, while toJson writes that single key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

public class SingleDayEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleDayEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  override fun fromJson(reader: JsonReader): SingleDayEntity {
    // Errors are gathered here and thrown only after endObject, so a failure comes after the whole
    // object has been consumed.
    var messages: Set<String?> = emptySet()
    var dateEnter = false
    var date: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = stringAdapter.fromJson(reader)

          if (result == null) {
              messages += Util.unexpectedNull("date", "date", reader).message
              // Marks the key as seen, so a null value is reported only as an unexpected null and
              // not also as missing.
              dateEnter = true
          } else {
            date = result
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (date == null && dateEnter == false) messages += Util.missingProperty("date", "date", reader).message

    if (messages.isNotEmpty()) throw JsonDataException(messages.joinToString(separator = "\n"))

    // The !! cannot fail here, because every path that leaves date null adds a message and throws
    // above.
    return SingleDayEntity(
        date = date!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleDayEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleDayEntity)"
}
