/*
 * Maps Meeting to and from a JSON object with eleven keys, translating snake_case keys such as
 * status_code and reviewer_sign_off_date to the model's properties. Only "id" is required:
 * fromJson tracks it with a was-null flag and throws a single JsonDataException when it is null or
 * absent. The other ten values are nullable and stored as read, with plain strings sharing one
 * adapter and assignee and reviewer sharing a ReducedEmployee adapter. toJson writes every key in
 * the same order as the options table.
 */
package com.zenvonor.hr.meetings.datalayer.service.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class MeetingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Meeting>() {
  /**
   * Indices 0 to 10 line up with the when branches in fromJson; adding or moving a key means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "from", "to", "location", "status_code", "assignee", "assignee_sign_off_date", "reviewer",
      "reviewer_sign_off_date")

  private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "id")

  /**
   * One adapter serves all eight nullable string fields; "title" is only the field label handed to
   * Moshi.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Shared by assignee and reviewer, both nullable ReducedEmployee objects.
   */
  private val employeeAdapter: JsonAdapter<ReducedEmployee?> =
      moshi.adapter<ReducedEmployee?>(ReducedEmployee::class.java, emptySet(), "assignee")

  override fun toString(): String = "GeneratedJsonAdapter(Meeting)"

  override fun fromJson(reader: JsonReader): Meeting {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var from: String? = null
    var to: String? = null
    var location: String? = null
    var statusCode: String? = null
    var assignee: ReducedEmployee? = null
    var assigneeSignOffDate: String? = null
    var reviewer: ReducedEmployee? = null
    var reviewerSignOffDate: String? = null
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
        1 -> {
          // Optional fields take whatever the adapter returns, so a JSON null and an absent key
          // both end as null, and a repeated key keeps its last value.
          title = stringAdapter.fromJson(reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
        }
        3 -> {
          from = stringAdapter.fromJson(reader)
        }
        4 -> {
          to = stringAdapter.fromJson(reader)
        }
        5 -> {
          location = stringAdapter.fromJson(reader)
        }
        6 -> {
          statusCode = stringAdapter.fromJson(reader)
        }
        7 -> {
          assignee = employeeAdapter.fromJson(reader)
        }
        8 -> {
          assigneeSignOffDate = stringAdapter.fromJson(reader)
        }
        9 -> {
          reviewer = employeeAdapter.fromJson(reader)
        }
        10 -> {
          reviewerSignOffDate = stringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is validated; a Meeting with every other field null is still returned.
    if (!idWasNull && id == null) {
      errors = BuilderUtils.missingProperty("id", "id", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Fields whose keys never appeared are passed as null, not as any default the Meeting
    // constructor might declare.
    return Meeting(
        id = id!!,
        title = title,
        description = description,
        from = from,
        to = to,
        location = location,
        statusCode = statusCode,
        assignee = assignee,
        assigneeSignOffDate = assigneeSignOffDate,
        reviewer = reviewer,
        reviewerSignOffDate = reviewerSignOffDate
    )
  }

  /**
   * Every key is written, including null ones; whether nulls appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Meeting?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.name("to")
    stringAdapter.toJson(writer, value.to)
    writer.name("location")
    stringAdapter.toJson(writer, value.location)
    writer.name("status_code")
    stringAdapter.toJson(writer, value.statusCode)
    writer.name("assignee")
    employeeAdapter.toJson(writer, value.assignee)
    writer.name("assignee_sign_off_date")
    stringAdapter.toJson(writer, value.assigneeSignOffDate)
    writer.name("reviewer")
    employeeAdapter.toJson(writer, value.reviewer)
    writer.name("reviewer_sign_off_date")
    stringAdapter.toJson(writer, value.reviewerSignOffDate)
    writer.endObject()
  }
}
