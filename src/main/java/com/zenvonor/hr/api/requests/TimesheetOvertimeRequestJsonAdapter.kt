/*
 * Reads and writes TimesheetOvertimeRequest as a JSON object with the keys employee_id, start_date
 * and overtime_entries. One string adapter serves both string keys, and the entry list goes
 * through a list adapter taken from the Moshi instance. fromJson gathers each key into a local
 * nullable variable and records explicit nulls in a bitmask. It collects every problem into the
 * missing set before throwing once, so a caller sees all bad keys together. toJson writes the
 * three keys in a fixed order and refuses a null request.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class TimesheetOvertimeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TimesheetOvertimeRequest>() {
  /**
   * The order of these names fixes the index that selectName returns, so it must stay in step with
   * the when branches in fromJson: employee_id is 0, start_date 1 and overtime_entries 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
  "employee_id",
  "start_date",
  "overtime_entries",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "employee_id")

  /**
   * Each element is decoded by whatever adapter the Moshi instance supplies for
   * OvertimeEntryRequest.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<OvertimeEntryRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OvertimeEntryRequest::class.java),
      emptySet(), "overtime_entries")

  override fun toString(): String = "GeneratedJsonAdapter(TimesheetOvertimeRequest)"

  override fun fromJson(reader: JsonReader): TimesheetOvertimeRequest {
    var employee_id: String? = null
    var start_date: String? = null
    var overtime_entries: List<OvertimeEntryRequest>? = null
    // There is one bit per property, set when its key held an explicit JSON null: 0b1 employee_id,
    // 0b10 start_date, 0b100 overtime_entries. A set bit keeps that key from also being reported
    // as missing after the loop.
    var mask0 = 0b0
    var missing: kotlin.collections.Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name not in options. A key that appears twice is read twice, and
      // a later non-null value replaces the earlier one.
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
            missing = BuilderUtils.unexpectedNull("start_date", "start_date", reader, missing)
            mask0 = mask0 or 0b10
          } else {
            start_date = _value
          }
        }
        2 -> {
          val _value = listOfNullableEAdapter.fromJson(reader)
          // For "overtime_entries": null, bit 0b100 is set and an unexpected-null entry is added,
          // so the missing-property check after the loop skips this key.
          if (_value == null) {
            missing = BuilderUtils.unexpectedNull("overtime_entries", "overtime_entries", reader, missing)
            mask0 = mask0 or 0b100
          } else {
            overtime_entries = _value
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
    if ((mask0 and 0b10) == 0 && start_date == null) {
      missing = BuilderUtils.missingProperty("start_date", "start_date", reader, missing)
    }
    if ((mask0 and 0b100) == 0 && overtime_entries == null) {
      missing = BuilderUtils.missingProperty("overtime_entries", "overtime_entries", reader, missing)
    }
    // All problems go into one JsonDataException, joined by newlines. For {"employee_id":"e1"},
    // both start_date and overtime_entries pass through missingProperty before this single throw.
    if (missing.isNotEmpty()) {
      throw JsonDataException(missing.joinToString("\n"))
    }
    // Reaching this point means missing is empty, and the non-null assertions expect each required
    // variable to have been set by then.
    return TimesheetOvertimeRequest(
      employee_id = employee_id!!,
      start_date = start_date!!,
      overtime_entries = overtime_entries!!
    )
  }

  override fun toJson(writer: JsonWriter, value: TimesheetOvertimeRequest?) {
    // A null request is rejected rather than written as JSON null; wrap the adapter with
    // nullSafe() wherever a null must be written.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("employee_id")
    stringAdapter.toJson(writer, value.employee_id)
    writer.name("start_date")
    stringAdapter.toJson(writer, value.start_date)
    writer.name("overtime_entries")
    listOfNullableEAdapter.toJson(writer, value.overtime_entries)
    writer.endObject()
  }
}
