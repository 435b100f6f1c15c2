/*
 * Reads and writes a Data object as a JSON object whose only known key is meeting, handing the
 * nested value to the MeetingDetail adapter obtained from Moshi at construction. fromJson walks
 * the keys, skips unknown ones, and collects problems in a set so that a null or absent meeting is
 * reported in one JsonDataException after the object is closed. toJson refuses a null Data and
 * always writes the meeting key.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull

class DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Data>() {
  public override fun toString(): String = "GeneratedJsonAdapter(Data)"

  private val options: JsonReader.Options = JsonReader.Options.of("meeting")

  private val meetingAdapter: JsonAdapter<MeetingDetail>

  init {
    meetingAdapter = moshi.adapter(MeetingDetail::class.java, emptySet(), "meeting")
  }

  override fun fromJson(reader: JsonReader): Data {
    // Problems are collected while reading and reported together at the end.
    var errors = emptySet<String>()
    var meeting: MeetingDetail? = null
    // True only when meeting was present but null, so the absence check below does not report the
    // same key a second time.
    var meetingSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated meeting key overwrites the earlier value, but a later null keeps the
          // earlier value and still adds an error.
          val result = meetingAdapter.fromJson(reader)
          if (result != null) {
            meeting = result
          }
          else {
            errors = unexpectedNull("meeting", "meeting", reader, errors)
            meetingSet = true
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (meeting == null && !meetingSet) {
      errors = missingProperty("meeting", "meeting", reader, errors)
    }

    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The assertion holds as long as each helper call above has left errors non-empty whenever
    // meeting stayed null.
    return Data(
      meeting = meeting!!
    )
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("meeting")
    meetingAdapter.toJson(writer, value.meeting)
    writer.endObject()
  }
}
