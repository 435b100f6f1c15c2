/*
 * Reads and writes MeetingsEntity as a JSON object with a single required "meetings" array, and
 * hands each element to the Moshi adapter for List<Meeting>. fromJson ignores unknown keys and
 * throws one JsonDataException if the array is absent or null. toJson writes the one key.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils
import com.squareup.moshi.Types

class MeetingsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingsEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meetings")

  /**
   * Built from a parameterized List<Meeting> type, so element conversion is resolved by the Moshi
   * instance passed in.
   */
  private val meetingsAdapter: JsonAdapter<List<Meeting>> = moshi.adapter(Types.newParameterizedType(List::class.java, Meeting::class.java), kotlin.collections.emptySet(), "meetings")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingsEntity)"

  override fun fromJson(reader: JsonReader): MeetingsEntity {
    var meetings: List<Meeting>? = null

    reader.beginObject()
    var meetingsSet = false

    var isMissing: Set<String> = kotlin.collections.emptySet()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            {
              val t = meetingsAdapter.fromJson(reader)
              // A JSON null sets meetingsSet, so the absence check below adds no second entry for
              // the same key.
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("meetings", "meetings", reader, isMissing)
                meetingsSet = true
              } else {
                meetings = t
              }
            }
      }
    }
    reader.endObject()

    if (!meetingsSet && meetings == null) {
      isMissing = BuilderUtils.addMissingProperty("meetings", "meetings", reader, isMissing)
    }
    if (isMissing.size != 0) {
      throw com.squareup.moshi.JsonDataException(isMissing.joinToString("\n"))
    }

    // The !! holds because an absent or null list would have thrown above.
    return com.zenvonor.hr.meetings.datalayer.service.entities.MeetingsEntity(meetings!!)
  }

  override fun toJson(writer: JsonWriter, MeetingsEntity: MeetingsEntity?) {
    if (MeetingsEntity == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meetings")
    meetingsAdapter.toJson(writer, MeetingsEntity.meetings)
    writer.endObject()
  }

}
