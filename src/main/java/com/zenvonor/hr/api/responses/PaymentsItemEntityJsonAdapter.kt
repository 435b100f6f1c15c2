/*
 * Reads and writes PaymentsItemEntity as a JSON object with seven named fields. fromJson matches
 * each key against a prebuilt option table and hands the value to a nullable String or Boolean
 * adapter, both taken from the Moshi instance at construction. It then builds the entity from
 * whatever keys it saw. toJson writes all seven names in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentsItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentsItemEntity>() {
  /**
   * Each name's index here is the branch number used in fromJson's when, so reordering these names
   * means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hours", "description", "total",
      "total_to_date", "rate", "sum", "taxable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "hours")

  /**
   * Uses the boxed Boolean type so that sum can come back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "sum")

  override fun toString(): String = "GeneratedJsonAdapter(PaymentsItemEntity)"

  override fun fromJson(reader: JsonReader): PaymentsItemEntity? {
    reader.beginObject()
    var hours: String? = null
    var description: String? = null
    var total: String? = null
    var total_to_date: String? = null
    var rate: String? = null
    var sum: Boolean? = null
    var taxable: String? = null
    // An unknown key gives -1, and both the key and its value are skipped. A repeated key
    // overwrites the earlier value, and an absent key leaves its field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> hours = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> total = nullableStringAdapter.fromJson(reader)
        3 -> total_to_date = nullableStringAdapter.fromJson(reader)
        4 -> rate = nullableStringAdapter.fromJson(reader)
        5 -> sum = nullableBooleanAdapter.fromJson(reader)
        6 -> taxable = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return PaymentsItemEntity(
        hours = hours,
        description = description,
        total = total,
        total_to_date = total_to_date,
        rate = rate,
        sum = sum,
        taxable = taxable,
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentsItemEntity?) {
    // A null entity is rejected here; only a nullSafe wrapper can write one.
    value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("hours")
    nullableStringAdapter.toJson(writer, value.hours)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.name("total_to_date")
    nullableStringAdapter.toJson(writer, value.total_to_date)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value.rate)
    writer.name("sum")
    nullableBooleanAdapter.toJson(writer, value.sum)
    writer.name("taxable")
    nullableStringAdapter.toJson(writer, value.taxable)
    writer.endObject()
  }
}
