/*
 * Converts OvertimeSplit to and from a JSON object with Moshi. Both fields share one Double
 * adapter; writing emits with_salary then with_leave, while reading accepts keys in any order,
 * skips unknown ones, and throws if either field is null or absent.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OvertimeSplitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OvertimeSplit>() {
  /**
   * selectName returns each name's index here, so with_salary is 0 and with_leave is 1, matching
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("with_salary", "with_leave")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "with_salary")

  public override fun toJson(writer: JsonWriter, value_: OvertimeSplit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("with_salary")
    doubleAdapter.toJson(writer, value_.with_salary)
    writer.name("with_leave")
    doubleAdapter.toJson(writer, value_.with_leave)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): OvertimeSplit {
    var with_salary: Double? = null
    var with_leave: Double? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming the field and the reader path.
        0 -> with_salary = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("with_salary",
            "with_salary", reader)
        1 -> with_leave = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("with_leave",
            "with_leave", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws; for example
    // {"with_salary": 2.5} fails on with_leave.
    return OvertimeSplit(
        with_salary = with_salary ?: throw Util.missingProperty("with_salary", "with_salary",
            reader),
        with_leave = with_leave ?: throw Util.missingProperty("with_leave", "with_leave", reader)
    )
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OvertimeSplit").append(')') }
}
