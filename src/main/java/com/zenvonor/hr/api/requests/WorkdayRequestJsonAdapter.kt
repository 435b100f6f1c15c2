/*
 * Maps WorkdayRequest to and from a JSON object of eight keys, using a shared string adapter, a
 * nullable string adapter for the two break times and a list-of-maps adapter for comments.
 * fromJson reads keys in any order into local variables. For the six required properties it uses
 * mask0 to tell an explicit null from an absent key, then throws one JsonDataException listing
 * every problem. An absent or null break time ends up null. toJson writes all eight keys in a
 * fixed order.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class WorkdayRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkdayRequest>() {
  /**
   * Indices follow this order, from 0 for employee_id to 7 for comments, and fromJson's when
   * branches match on them, so adding or moving a name means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
  "employee_id",
  "date",
  "from",
  "to",
  "break_start",
  "break_end",
  "break_length",
  "comments",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "employee_id")

  /**
   * Used only for the two break fields, which may be null, so no null check follows their reads.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "break_start")

  private val listOfNullableEAdapter: JsonAdapter<List<Map<String, String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java)), emptySet(), "comments")

  override fun toString(): String = "GeneratedJsonAdapter(WorkdayRequest)"

  override fun fromJson(reader: JsonReader): WorkdayRequest {
    var employee_id: String? = null
    var date: String? = null
    var from: String? = null
    var to: String? = null
    var break_start: String? = null
    var break_end: String? = null
    var break_length: String? = null
    var comments: List<Map<String, String>>? = null
    // Each bit matches its option index: 0b1 employee_id through 0b1000 to, then 0b1000000
    // break_length and 0b10000000 comments. Bits 0b10000 and 0b100000 are never set, because the
    // break fields have no null check.
    var mask0 = 0
    var missing: kotlin.collections.Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("employee_id", "employee_id", reader, missing)
            mask0 = mask0 or 0b1
          } else {
            employee_id = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("date", "date", reader, missing)
            mask0 = mask0 or 0b10
          } else {
            date = _value
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("from", "from", reader, missing)
            mask0 = mask0 or 0b100
          } else {
            from = _value
          }
        }
        3 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("to", "to", reader, missing)
            mask0 = mask0 or 0b1000
          } else {
            to = _value
          }
        }
        // An absent break_start stays null just like an explicit null, so the two cannot be told
        // apart afterwards.
        4 -> {
          break_start = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          break_end = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("break_length", "break_length", reader, missing)
            mask0 = mask0 or 0b1000000
          } else {
            break_length = _value
          }
        }
        7 -> {
          val _value = listOfNullableEAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("comments", "comments", reader, missing)
            mask0 = mask0 or 0b10000000
          } else {
            comments = _value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required property that was neither read nor reported as null is reported as missing.
    if ((mask0 and 0b1) == 0 && employee_id == null) {
      missing = BuilderUtils.missingProperty("employee_id", "employee_id", reader, missing)
    }
    if ((mask0 and 0b10) == 0 && date == null) {
      missing = BuilderUtils.missingProperty("date", "date", reader, missing)
    }
    if ((mask0 and 0b100) == 0 && from == null) {
      missing = BuilderUtils.missingProperty("from", "from", reader, missing)
    }
    if ((mask0 and 0b1000) == 0 && to == null) {
      missing = BuilderUtils.missingProperty("to", "to", reader, missing)
    }
    if ((mask0 and 0b1000000) == 0 && break_length == null) {
      missing = BuilderUtils.missingProperty("break_length", "break_length", reader, missing)
    }
    if ((mask0 and 0b10000000) == 0 && comments == null) {
      missing = BuilderUtils.missingProperty("comments", "comments", reader, missing)
    }
    // For {"employee_id":"e1","date":null}, date already has an unexpected-null entry and bit
    // 0b10. Only from, to, break_length and comments then go through missingProperty, and the
    // thrown message joins all of these entries with newlines.
    if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // The non-null assertions expect every required variable to be set once missing is empty; the
    // break fields pass through as read and may be null.
    return WorkdayRequest(
      employee_id = employee_id!!,
      date = date!!,
      from = from!!,
      to = to!!,
      break_start = break_start,
      break_end = break_end,
      break_length = break_length!!,
      comments = comments!!
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkdayRequest?) {
    // A null value throws instead of writing JSON null; use nullSafe() on this adapter wherever a
    // null WorkdayRequest can occur.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employee_id")
    stringAdapter.toJson(writer, value.employee_id)
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("from")
    stringAdapter.toJson(writer, value.from)
    writer.name("to")
    stringAdapter.toJson(writer, value.to)
    // A null break time is written as JSON null, or dropped together with its name when the writer
    // is not serializing nulls.
    writer.name("break_start")
    nullableStringAdapter.toJson(writer, value.break_start)
    writer.name("break_end")
    nullableStringAdapter.toJson(writer, value.break_end)
    writer.name("break_length")
    stringAdapter.toJson(writer, value.break_length)
    writer.name("comments")
    listOfNullableEAdapter.toJson(writer, value.comments)
    writer.endObject()
  }
}
