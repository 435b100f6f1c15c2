/*
 * Converts StatutoryPaymentsItemEntity to and from a JSON object with keys title and value, both
 * read and written through one nullable String adapter. fromJson records seen keys in a bit mask
 * and skips unknown keys, and since both fields accept null no error collection is needed.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatutoryPaymentsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatutoryPaymentsItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(StatutoryPaymentsItemEntity)"

  override fun fromJson(reader: JsonReader): StatutoryPaymentsItemEntity {
    var title: String? = null
    var value: String? = null
    // Bit 0 clears on title and bit 1 on value, so with both present the mask is 0xfffffffc; if
    // only title appears it is 0xfffffffe and value falls back to null.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (_mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      StatutoryPaymentsItemEntity(
          title = title,
          value = value
      )
    } else {
      // Parameters that were not read fall back to their defaults
      StatutoryPaymentsItemEntity(
          title = if ((_mask0 and 0x1) != 0) null else title,
          value = if ((_mask0 and 0x2) != 0) null else value
      )
    }
  }

  /**
   * Both keys are always written, in the same order, even when a field is null.
   */
  override fun toJson(writer: JsonWriter, value: StatutoryPaymentsItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
