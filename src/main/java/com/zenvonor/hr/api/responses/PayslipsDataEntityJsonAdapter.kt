/*
 * Reads and writes the JSON object for PayslipsDataEntity with Moshi, mapping the keys "payslips"
 * and "has_more" to its two properties. fromJson walks the object once and hands each known value
 * to a child adapter built in the constructor. Null or absent values for either key are gathered
 * as messages and thrown together as a JsonDataException only after endObject. toJson writes both
 * keys in a fixed order.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PayslipsDataEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayslipsDataEntity>() {
  /**
   * The order of these names fixes the indices selectName returns below: 0 for "payslips", 1 for
   * "has_more" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payslips",
      "has_more")

  private val listOfNullableEAdapter: JsonAdapter<List<PayslipsItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PayslipsItemEntity::class.java), emptySet(), "payslips")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "has_more")

  override fun toString(): String = "GeneratedJsonAdapter(PayslipsDataEntity)"

  override fun fromJson(reader: JsonReader): PayslipsDataEntity {
    // Problems are collected and reported together after the whole object is read
    var errors: Set<String> = emptySet()
    // Each value is paired with a WasNull flag, so a key present as JSON null is told apart from
    // an absent key.
    var payslips: List<PayslipsItemEntity>? = null
    var hasMore: Boolean? = null
    var payslipsWasNull = false
    var hasMoreWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // NonNull Unknown Property
            val value = listOfNullableEAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("payslips", "payslips", reader, errors)
              payslipsWasNull = true
            } else {
              payslips = value
            }
        }

        1 -> {
            // NonNull Unknown Property
            val value = booleanAdapter.fromJson(reader)
            if (value == null) {
              errors = BuilderUtils.unexpectedNull("has_more", "has_more", reader, errors)
              hasMoreWasNull = true
            } else {
              hasMore = value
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
    // Example: {"has_more": true} leaves payslips null with the flag false, so a missing message
    // is added; {"payslips": null, "has_more": true} sets the flag instead, and only the null
    // message stands.
    if (!payslipsWasNull && payslips == null) {
      errors = BuilderUtils.missingProperty("payslips", "payslips", reader, errors)
    }
    if (hasMore == null && !hasMoreWasNull) {
      errors = BuilderUtils.missingProperty("has_more", "has_more", reader, errors)
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // An empty error set means both values were read non-null, so the cast and !! hold here; a
    // repeated key passes only if every occurrence is non-null, and then the last one wins.
    return PayslipsDataEntity(
        payslips = payslips as List<PayslipsItemEntity>,
        has_more = hasMore!!
    )
  }

  override fun toJson(writer: JsonWriter, value: PayslipsDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payslips")
    listOfNullableEAdapter.toJson(writer, value.payslips)
    writer.name("has_more")
    booleanAdapter.toJson(writer, value.has_more)
    writer.endObject()
  }
}
