/*
 * Reads and writes DeductionsItemEntity, whose five fields are all optional. fromJson never raises
 * an error for null or missing values. Instead it records which keys were seen in a bit mask and
 * uses the mask to choose between passing the parsed values straight through and using defaults
 * for the absent ones. toJson writes all five keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeductionsItemEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeductionsItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "total_to_date",
      "description", "sum", "taxable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "total")

  /**
   * A boxed Boolean adapter, so a JSON null is an accepted value for sum.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "sum")

  override fun toString(): String = "GeneratedJsonAdapter(DeductionsItemEntity)"

  override fun fromJson(reader: JsonReader): DeductionsItemEntity {
    var total_ : String? = null
    var total_to_date_ : String? = null
    var description_ : String? = null
    var sum_ : Boolean? = null
    var taxable_ : String? = null

    reader.beginObject()
    // Starts with every bit set. Reading a key clears its bit, from bit 0 for total to bit 4 for
    // taxable, whether or not the value was null.
    var _mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            total_ = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            total_to_date_ = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            description_ = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            sum_ = nullableBooleanAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            taxable_ = nullableStringAdapter.fromJson(reader)
            _mask0 = _mask0 and 0xffffffef.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, which means all five keys appeared. For
    // example, JSON holding only total and sum clears bits 0 and 3, which gives 0xfffffff6. The
    // else branch then runs and the other three fields take null. Because every default is null,
    // the locals and the defaults agree.
    return if (_mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DeductionsItemEntity(
          total = total_,
          total_to_date = total_to_date_,
          description = description_,
          sum = sum_,
          taxable = taxable_
      )
    } else {
      // Properties missing from the JSON take their default value
      DeductionsItemEntity(
          total = if ((_mask0 and 0x1) != 0) null else total_,
          total_to_date = if ((_mask0 and 0x2) != 0) null else total_to_date_,
          description = if ((_mask0 and 0x4) != 0) null else description_,
          sum = if ((_mask0 and 0x8) != 0) null else sum_,
          taxable = if ((_mask0 and 0x10) != 0) null else taxable_
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DeductionsItemEntity?) {
    // Rejects a null entity, while null fields inside it go to their adapters as they are.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.name("total_to_date")
    nullableStringAdapter.toJson(writer, value.total_to_date)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("sum")
    nullableBooleanAdapter.toJson(writer, value.sum)
    writer.name("taxable")
    nullableStringAdapter.toJson(writer, value.taxable)
    writer.endObject()
  }
}
