/*
 * Converts a MeetingRequest to and from a JSON object with snake_case keys. fromJson reads each
 * key by its index in a fixed name list into a local and collects every problem with a required
 * field into a set of messages. If the set is not empty it throws one JsonDataException listing
 * them all; otherwise it builds the object. toJson writes the seven keys in the same order as the
 * list. Both string adapters are fetched from the Moshi instance once, at construction, and reused
 * for every call.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MeetingRequest>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson
     * depend on this exact order. Adding a key means adding a branch with the matching index.
     */
    private val options = JsonReader.Options.of(
        "template_id",
        "title",
        "description",
        "meeting_date",
        "meeting_start_time",
        "meeting_end_time",
        "location"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "templateId")

    /**
     * Used for the four required fields (title, date, start and end time). fromJson still checks
     * each result for null itself, because the code treats a JSON null as reaching the local as
     * null.
     */
    private val requiredStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(MeetingRequest)"

    override fun fromJson(reader: JsonReader): MeetingRequest {
        var templateId: String? = null
        var title: String? = null
        var description: String? = null
        var meetingDate: String? = null
        var meetingStartTime: String? = null
        var meetingEndTime: String? = null
        var location: String? = null
        // Each BuilderUtils call returns a set that is assigned back to errors, so every message
        // from every field is kept until the final check.
        var errors: Set<String> = emptySet()
        reader.beginObject()
        // A flag marks a required field that was present but null, so it is not reported as missing as well
        var titleFlag = false
        var meetingDateFlag = false
        var meetingStartTimeFlag = false
        var meetingEndTimeFlag = false
        while (reader.hasNext()) {
            // A key that is not in options gives -1. That key and its value are both skipped, so
            // unknown fields do not stop parsing. A key that appears twice overwrites the earlier
            // value.
            val indexOptions = reader.selectName(this.options)
            val nullableString = this.nullableStringAdapter
            val requiredString = this.requiredStringAdapter
            when (indexOptions) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> templateId = nullableString.fromJson(reader)
                1 -> {
                    title = requiredString.fromJson(reader)
                    // A JSON null for title records an unexpected-null error and sets the flag.
                    // Parsing then goes on, so later fields can add their own errors to the same
                    // set.
                    if (title == null) {
                        errors = BuilderUtils.addUnexpectedNull("title", "title", reader, errors)
                        titleFlag = true
                    }
                }
                2 -> description = nullableString.fromJson(reader)
                3 -> {
                    meetingDate = requiredString.fromJson(reader)
                    if (meetingDate == null) {
                        errors = BuilderUtils.addUnexpectedNull("meetingDate", "meeting_date", reader, errors)
                        meetingDateFlag = true
                    }
                }
                4 -> {
                    meetingStartTime = requiredString.fromJson(reader)
                    if (meetingStartTime == null) {
                        errors = BuilderUtils.addUnexpectedNull("meetingStartTime", "meeting_start_time", reader, errors)
                        meetingStartTimeFlag = true
                    }
                }
                5 -> {
                    meetingEndTime = requiredString.fromJson(reader)
                    if (meetingEndTime == null) {
                        errors = BuilderUtils.addUnexpectedNull("meetingEndTime", "meeting_end_time", reader, errors)
                        meetingEndTimeFlag = true
                    }
                }
                6 -> location = nullableString.fromJson(reader)
            }
        }
        reader.endObject()

        // This runs only after the whole object has been read. A required local that is still null
        // and not flagged means its key never appeared. Example: with title absent and
        // "meeting_date": null, the set ends with one missing-property entry for title and one
        // unexpected-null entry for meetingDate.
        if (!titleFlag and (title == null)) errors = BuilderUtils.addMissingProperty("title", "title", reader, errors)
        if (!meetingDateFlag and (meetingDate == null)) errors = BuilderUtils.addMissingProperty("meetingDate", "meeting_date", reader, errors)
        if (!meetingStartTimeFlag and (meetingStartTime == null)) errors = BuilderUtils.addMissingProperty("meetingStartTime", "meeting_start_time", reader, errors)
        if (!meetingEndTimeFlag and (meetingEndTime == null)) errors = BuilderUtils.addMissingProperty("meetingEndTime", "meeting_end_time", reader, errors)

        // The messages are joined with newlines into a single exception. The !! below is therefore
        // reached only when all four required locals are non-null.
        if (errors.any()) throw JsonDataException(errors.joinToString("\n"))
        return MeetingRequest(templateId, title!!, description, meetingDate!!, meetingStartTime!!, meetingEndTime!!, location)
    }

    override fun toJson(writer: JsonWriter, value: MeetingRequest?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // The keys are written in the same order as options. Whether a nullable field that holds
        // null shows up in the output depends on the JsonWriter's null-serialization setting.
        writer.beginObject()
        writer.name("template_id")
        this.nullableStringAdapter.toJson(writer, value.templateId)
        writer.name("title")
        this.requiredStringAdapter.toJson(writer, value.title)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value.description)
        writer.name("meeting_date")
        this.requiredStringAdapter.toJson(writer, value.meetingDate)
        writer.name("meeting_start_time")
        this.requiredStringAdapter.toJson(writer, value.meetingStartTime)
        writer.name("meeting_end_time")
        this.requiredStringAdapter.toJson(writer, value.meetingEndTime)
        writer.name("location")
        this.nullableStringAdapter.toJson(writer, value.location)
        writer.endObject()
    }
}
