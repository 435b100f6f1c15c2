/*
 * Converts LatestPayslipPaymentsItemEntity to and from a JSON object with the keys hours,
 * description, total and rate, all handled by one shared nullable String adapter from Moshi.
 * fromJson starts every field at null, fills those whose keys appear, then builds the entity.
 * toJson writes all four keys, emitting JSON null instead of omitting a key.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestPayslipPaymentsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LatestPayslipPaymentsItemEntity>() {
  /**
   * The position in this list is the index selectName returns: hours 0, description 1, total 2,
   * rate 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hours", "description", "total",
      "rate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hours")

  override fun fromJson(reader: JsonReader): LatestPayslipPaymentsItemEntity {
    var hours: String? = null
    var description: String? = null
    var total: String? = null
    var rate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"rate":"12.50","bonus":1}, rate is set and bonus gets -1 and is skipped, so the other
      // three fields stay null.
      when (reader.selectName(options)) {
        0 -> hours = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> total = nullableStringAdapter.fromJson(reader)
        3 -> rate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatestPayslipPaymentsItemEntity(
        hours = hours,
        description = description,
        total = total,
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value: LatestPayslipPaymentsItemEntity?) {
    // A null entity is rejected here, so callers that need null output must use the nullSafe
    // wrapper named in the message.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hours")
    nullableStringAdapter.toJson(writer, value.hours)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value.rate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LatestPayslipPaymentsItemEntity)"
}
