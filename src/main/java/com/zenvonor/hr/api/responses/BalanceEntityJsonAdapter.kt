/*
 * Decodes the balance object into three nullable strings, which BalanceEntity.map later turns into
 * numbers through NumberParsing.parseDouble. One string adapter serves all three fields. Nothing
 * here is required, so no errors are collected.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BalanceEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available", "used", "pending_timeoffs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "available")

  /**
   * Absent keys and null keys both end up as null, and unknown keys are skipped. For
   * {"available":"3.5","extra":1}, the result has available "3.5", with used and pending_timeoffs
   * null.
   */
  override fun fromJson(reader: JsonReader): BalanceEntity {
    var available: String? = null
    var used: String? = null
    var pending_timeoffs: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> available = nullableStringAdapter.fromJson(reader)
        1 -> used = nullableStringAdapter.fromJson(reader)
        2 -> pending_timeoffs = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BalanceEntity(
        available = available,
        used = used,
        pending_timeoffs = pending_timeoffs
    )
  }

  /**
   * writer.name is called for all three keys even when a value is null. Whether a null is actually
   * emitted depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value: BalanceEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    nullableStringAdapter.toJson(writer, value.available)
    writer.name("used")
    nullableStringAdapter.toJson(writer, value.used)
    writer.name("pending_timeoffs")
    nullableStringAdapter.toJson(writer, value.pending_timeoffs)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BalanceEntity").append(')')
  }
}
