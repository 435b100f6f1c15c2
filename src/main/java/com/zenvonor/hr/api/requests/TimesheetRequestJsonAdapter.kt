/*
 * Converts TimesheetRequest to and from a JSON object with one required start_date key. fromJson
 * skips unknown keys, notes an explicit null in mask0 and reports an absent key as missing. If
 * either happened, it throws a single JsonDataException. toJson writes start_date and rejects a
 * null request.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils

class TimesheetRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimesheetRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
  "start_date",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "start_date")

  override fun toString(): String = "GeneratedJsonAdapter(TimesheetRequest)"

  override fun fromJson(reader: JsonReader): TimesheetRequest {
    var start_date: String? = null
    // Bit 0b1 marks a start_date that was present but null, so it is not reported a second time as
    // missing.
    var mask0 = 0
    var missing: kotlin.collections.Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("start_date", "start_date", reader, missing)
            mask0 = mask0 or 0b1
          } else {
            start_date = _value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value are skipped, so the reader stays lined up on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required property that was neither read nor reported as null is reported as missing.
    if (start_date == null && (mask0 and 0b1) == 0) {
      // This runs only when the key was absent. A null value has already set bit 0b1 and added its
      // own entry, and a string value leaves start_date non-null.
      missing = BuilderUtils.missingProperty("start_date", "start_date", reader, missing)
    }
    if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    return TimesheetRequest(
      start_date = start_date!!
    )
  }

  override fun toJson(writer: JsonWriter, value: TimesheetRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    stringAdapter.toJson(writer, value.start_date)
    writer.endObject()
  }
}
