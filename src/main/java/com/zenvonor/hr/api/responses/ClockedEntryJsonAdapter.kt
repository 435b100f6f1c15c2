/*
 * Maps ClockedEntry to and from a JSON object with the keys in and out. Both sides share one
 * ClockInOut adapter from Moshi, so they are parsed and written the same way.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ClockedEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClockedEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("in", "out")

  /**
   * One adapter serves both clockIn and clockOut, even though it is requested under the name
   * clockIn.
   */
  private val clockInOutAdapter: JsonAdapter<ClockInOut?> = moshi.adapter(ClockInOut::class.java,
      emptySet(), "clockIn")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClockedEntry").append(')') }

  public override fun fromJson(reader: JsonReader): ClockedEntry {
    var clockIn: ClockInOut? = null
    var clockOut: ClockInOut? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"in": {...}} with no out key gives a ClockedEntry whose clockOut is null;
        // unknown keys are skipped.
        0 -> clockIn = clockInOutAdapter.fromJson(reader)
        1 -> clockOut = clockInOutAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClockedEntry(
        clockIn = clockIn,
        clockOut = clockOut
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ClockedEntry?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under the JSON names in and out, not the Kotlin property names.
    writer.name("in")
    clockInOutAdapter.toJson(writer, value_.clockIn)
    writer.name("out")
    clockInOutAdapter.toJson(writer, value_.clockOut)
    writer.endObject()
  }
}
