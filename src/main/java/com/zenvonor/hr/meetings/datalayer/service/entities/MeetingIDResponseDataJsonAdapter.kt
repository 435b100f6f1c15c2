/*
 * Converts MeetingIDResponseData to and from a JSON object whose only required key is "id".
 * fromJson matches each name against options, skips names it does not know, and collects null and
 * missing problems into one error set. That set is thrown as a single JsonDataException after the
 * object is closed; toJson writes the one field back.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingIDResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingIDResponseData>() {
  /**
   * Position 0 here is what the case 0 branch in fromJson handles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingIDResponseData)"

  override fun fromJson(reader: JsonReader): MeetingIDResponseData {
    var id: String? = null
    // Set when "id" was present but null, so it is not reported as missing as well
    var idWasNull = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = idAdapter.fromJson(reader)
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("id", "id", reader, errors)
            idWasNull = true
          } else {
            id = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves id null and idWasNull false, so id is reported missing; {"id":null} was
    // already reported as null and is not reported twice.
    if (id == null && !idWasNull) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return MeetingIDResponseData(
        id = id!!
    )
  }

  override fun toJson(writer: JsonWriter, value: MeetingIDResponseData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
