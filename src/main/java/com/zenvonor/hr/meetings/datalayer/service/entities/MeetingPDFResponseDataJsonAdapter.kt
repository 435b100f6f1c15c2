/*
 * Reads and writes MeetingPDFResponseData as a JSON object holding one required "url" string.
 * fromJson loops over the object's keys, keeps url when it is non-null, and ignores every other
 * key. After closing the object it turns any null or absent url into a JsonDataException; toJson
 * writes url under the same key.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingPDFResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingPDFResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingPDFResponseData)"

  override fun fromJson(reader: JsonReader): MeetingPDFResponseData {
    var url: String? = null
    // Set when "url" was present but null, so it is not reported as missing as well
    var urlWasNull = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = urlAdapter.fromJson(reader)
          // A present but null url is recorded here and flagged, so the check after the loop does
          // not add a second, missing error for it.
          if (value == null) {
            errors = BuilderUtils.unexpectedNull("url", "url", reader, errors)
            urlWasNull = true
          } else {
            url = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"x"} has no url, so this adds the missing-property error and the method
    // throws.
    if (url == null && !urlWasNull) {
      errors = BuilderUtils.missingProperty("url", "url", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return MeetingPDFResponseData(
        url = url!!
    )
  }

  override fun toJson(writer: JsonWriter, value: MeetingPDFResponseData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
