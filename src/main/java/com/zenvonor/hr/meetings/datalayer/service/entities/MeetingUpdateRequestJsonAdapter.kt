/*
 * Converts MeetingUpdateRequest to and from a JSON object with snake_case keys. fromJson accepts
 * keys in any order and matches each one by its index in options. It keeps the values in local
 * nullables and collects every required-field problem in isMissing, then throws once at the end.
 * toJson writes all eight keys in a fixed order. The delegate adapters are shared by type:
 * titleAdapter serves the four required strings, descriptionAdapter the two optional strings, and
 * includesGoalsAdapter both booleans.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingUpdateRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MeetingUpdateRequest>() {
  /**
   * Each name's position is the index that selectName returns and that the when in fromJson
   * branches on, so reordering or inserting a name here means renumbering those branches; for
   * example, "meeting_date" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "location", "meeting_date",
      "meeting_start_time", "meeting_end_time", "includes_goals",
      "includes_personal_development_goals")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")

  /**
   * Its type is nullable, so an explicit JSON null for description or location is accepted and not
   * reported; location reuses this adapter for both reading and writing.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "description")

  private val includesGoalsAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, kotlin.collections.emptySet(), "includesGoals")

  override fun toString(): String = "GeneratedJsonAdapter(MeetingUpdateRequest)"

  override fun fromJson(reader: JsonReader): MeetingUpdateRequest {
    var title: String? = null
    var description: String? = null
    var location: String? = null
    var meetingDate: String? = null
    var meetingStartTime: String? = null
    var meetingEndTime: String? = null
    var includesGoals: Boolean? = null
    var includesPersonalGoals: Boolean? = null

    reader.beginObject()
    // A *Set flag becomes true only when its key held JSON null. It stops the later
    // missing-property entry, so a null field is reported once, as an unexpected null, rather than
    // twice.
    var titleSet = false
    var meetingDateSet = false
    var meetingStartTimeSet = false
    var meetingEndTimeSet = false
    var includesGoalsSet = false
    var includesPersonalGoalsSet = false

    // Collects every problem so that one JsonDataException can list them all, one per line,
    // instead of failing at the first.
    var isMissing: Set<String> = kotlin.collections.emptySet()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            {
              val t = titleAdapter.fromJson(reader)
              // If a key repeats, the last non-null value is kept, but any null occurrence has
              // already recorded an error, so the parse still fails.
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("title", "title", reader, isMissing)
                titleSet = true
              } else {
                title = t
              }
            }
        1 -> description = descriptionAdapter.fromJson(reader)

        2 -> location = descriptionAdapter.fromJson(reader)

        3 ->
            {
              val t = titleAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("meetingDate", "meeting_date", reader, isMissing)
                meetingDateSet = true
              } else {
                meetingDate = t
              }
            }
        4 ->
            {
              val t = titleAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("meetingStartTime", "meeting_start_time", reader, isMissing)
                meetingStartTimeSet = true
              } else {
                meetingStartTime = t
              }
            }
        5 ->
            {
              val t = titleAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("meetingEndTime", "meeting_end_time", reader, isMissing)
                meetingEndTimeSet = true
              } else {
                meetingEndTime = t
              }
            }
        6 ->
            {
              val t = includesGoalsAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("includesGoals", "includes_goals", reader, isMissing)
                includesGoalsSet = true
              } else {
                includesGoals = t
              }
            }
        7 ->
            {
              val t = includesGoalsAdapter.fromJson(reader)
              if (t == null) {
                isMissing = BuilderUtils.addUnexpectedNull("includesPersonalGoals", "includes_personal_development_goals", reader, isMissing)
                includesPersonalGoalsSet = true
              } else {
                includesPersonalGoals = t
              }
            }
      }
    }
    reader.endObject()

    // Example: with {"title":"Sync","meeting_date":null}, meetingDateSet is true and its check
    // here is skipped. The four absent required fields each add a missing-property entry, giving
    // one unexpected-null entry and four missing entries. The absent description and location stay
    // null without error.
    if (!titleSet && title == null) {
      isMissing = BuilderUtils.addMissingProperty("title", "title", reader, isMissing)
    }
    if (!meetingDateSet && meetingDate == null) {
      isMissing = BuilderUtils.addMissingProperty("meetingDate", "meeting_date", reader, isMissing)
    }
    if (!meetingStartTimeSet && meetingStartTime == null) {
      isMissing = BuilderUtils.addMissingProperty("meetingStartTime", "meeting_start_time", reader, isMissing)
    }
    if (!meetingEndTimeSet && meetingEndTime == null) {
      isMissing = BuilderUtils.addMissingProperty("meetingEndTime", "meeting_end_time", reader, isMissing)
    }
    if (!includesGoalsSet && includesGoals == null) {
      isMissing = BuilderUtils.addMissingProperty("includesGoals", "includes_goals", reader, isMissing)
    }
    if (!includesPersonalGoalsSet && includesPersonalGoals == null) {
      isMissing = BuilderUtils.addMissingProperty("includesPersonalGoals", "includes_personal_development_goals", reader, isMissing)
    }
    if (isMissing.size != 0) {
      throw com.squareup.moshi.JsonDataException(isMissing.joinToString("\n"))
    }

    // Each !! holds here: any required value still null would have added an entry to isMissing and
    // thrown above.
    return com.zenvonor.hr.meetings.datalayer.service.entities.MeetingUpdateRequest(title!!, description, location, meetingDate!!,
        meetingStartTime!!, meetingEndTime!!, includesGoals!!, includesPersonalGoals!!)
  }

  override fun toJson(writer: JsonWriter, MeetingUpdateRequest: MeetingUpdateRequest?) {
    // A null request is rejected; only the nullSafe wrapper lets null be written.
    if (MeetingUpdateRequest == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in this fixed order, whatever order they arrived in.
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, MeetingUpdateRequest.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, MeetingUpdateRequest.description)
    writer.name("location")
    descriptionAdapter.toJson(writer, MeetingUpdateRequest.location)
    writer.name("meeting_date")
    titleAdapter.toJson(writer, MeetingUpdateRequest.meetingDate)
    writer.name("meeting_start_time")
    titleAdapter.toJson(writer, MeetingUpdateRequest.meetingStartTime)
    writer.name("meeting_end_time")
    titleAdapter.toJson(writer, MeetingUpdateRequest.meetingEndTime)
    writer.name("includes_goals")
    includesGoalsAdapter.toJson(writer, MeetingUpdateRequest.includesGoals)
    writer.name("includes_personal_development_goals")
    includesGoalsAdapter.toJson(writer, MeetingUpdateRequest.includesPersonalGoals)
    writer.endObject()
  }

}
