/*
 * Reads and writes BenefitsItemEntity as a flat JSON object with six keys. Every field is
 * nullable, so fromJson never collects errors. A missing key or a JSON null simply leaves that
 * field null. Keys it does not know are skipped. toJson writes all six keys in a fixed order,
 * emitting null values as they are.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

@Suppress("unused")
class BenefitsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsItemEntity>() {
  /**
   * selectName returns each key's position in this list, from 0 for hours to 5 for rate, and the
   * when branches depend on that order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("hours", "description", "total", "total_to_date", "sum", "rate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hours")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null in sum reads as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "sum")

  override fun fromJson(reader: JsonReader): BenefitsItemEntity {
    var hours: String? = null
    var description: String? = null
    var total: String? = null
    var total_to_date: String? = null
    var sum: Boolean? = null
    var rate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When a key repeats, the later value overwrites the earlier one.
        0 -> hours = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> total = nullableStringAdapter.fromJson(reader)
        3 -> total_to_date = nullableStringAdapter.fromJson(reader)
        4 -> sum = nullableBooleanAdapter.fromJson(reader)
        5 -> rate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is passed explicitly. A key that never appeared therefore arrives as null, not
    // as some other default.
    return BenefitsItemEntity(
        hours = hours,
        description = description,
        total = total,
        total_to_date = total_to_date,
        sum = sum,
        rate = rate
    )
  }

  override fun toJson(writer: JsonWriter, value: BenefitsItemEntity?) {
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
    writer.name("total_to_date")
    nullableStringAdapter.toJson(writer, value.total_to_date)
    writer.name("sum")
    nullableBooleanAdapter.toJson(writer, value.sum)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value.rate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BenefitsItemEntity)"
}
