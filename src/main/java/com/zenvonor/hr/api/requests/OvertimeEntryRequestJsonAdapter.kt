/*
 * Converts OvertimeEntryRequest to and from a JSON object with Long "start_date" and "end_date"
 * keys and a "categories" array of OvertimeSplitRequest. Both dates go through one shared Long
 * adapter. The array goes through a List adapter that Moshi builds for the parameterized element
 * type, so each element is read by whichever adapter Moshi resolves for OvertimeSplitRequest.
 * Reading skips unknown keys, collects every missing or null field into one error set, and throws
 * it as a single JsonDataException after the object closes. Writing always emits the three keys in
 * the same order.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.missingProperty
import app.ui.BuilderUtils.unexpectedNull
import com.squareup.moshi.Types

class OvertimeEntryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OvertimeEntryRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("start_date", "end_date", "categories")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "start_date")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure, so Moshi can choose an element adapter.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<OvertimeSplitRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OvertimeSplitRequest::class.java), emptySet(),
      "categories")

  override fun toString(): String = "GeneratedJsonAdapter(OvertimeEntryRequest)"

  override fun fromJson(reader: JsonReader): OvertimeEntryRequest {
    var start_date: Long? = null
    var end_date: Long? = null
    var categories: List<OvertimeSplitRequest>? = null
    var errors: Set<String> = emptySet()
    var start_dateUnexpectedNull: Boolean = false
    var end_dateUnexpectedNull: Boolean = false
    var categoriesUnexpectedNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("start_date", "start_date", reader, errors)
            start_dateUnexpectedNull = true
          } else {
            start_date = value
          }
        }
        1 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("end_date", "end_date", reader, errors)
            end_dateUnexpectedNull = true
          } else {
            end_date = value
          }
        }
        // An empty array yields an empty list and passes. Only a null or absent categories key is
        // an error.
        2 -> {
          val value = listOfNullableEAdapter.fromJson(reader)
          if (value == null) {
            errors = unexpectedNull("categories", "categories", reader, errors)
            categoriesUnexpectedNull = true
          } else {
            categories = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (start_date == null && !start_dateUnexpectedNull) {
      errors = missingProperty("start_date", "start_date", reader, errors)
    }
    if (end_date == null && !end_dateUnexpectedNull) {
      errors = missingProperty("end_date", "end_date", reader, errors)
    }
    if (categories == null && !categoriesUnexpectedNull) {
      errors = missingProperty("categories", "categories", reader, errors)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! operators rely on the checks above having thrown for any field still null at this
    // point.
    return OvertimeEntryRequest(
        start_date = start_date!!,
        end_date = end_date!!,
        categories = categories!!
    )
  }

  override fun toJson(writer: JsonWriter, value: OvertimeEntryRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_date")
    longAdapter.toJson(writer, value.start_date)
    writer.name("end_date")
    longAdapter.toJson(writer, value.end_date)
    writer.name("categories")
    listOfNullableEAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
