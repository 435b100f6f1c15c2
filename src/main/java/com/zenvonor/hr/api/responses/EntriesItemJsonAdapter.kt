/*
 * Reads and writes EntriesItem as a JSON object with the keys id, in and out, which fill the id,
 * clockIn and clockOut properties. fromJson requires id and in, and gathers every null or absent
 * one into a single JsonDataException after the object is read. out is optional and never an
 * error. toJson writes all three keys in that order.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.ui.BuilderUtils.addMissingProperty
import app.ui.BuilderUtils.addUnexpectedNull

class EntriesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntriesItem>() {
  /**
   * selectName maps id to 0, in to 1 and out to 2; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "in", "out")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clockIn")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clockOut")

  override fun toString(): String = "GeneratedJsonAdapter(EntriesItem)"

  override fun fromJson(reader: JsonReader): EntriesItem {
    var id: Int? = null
    var idWasNull: Boolean = false
    var clockIn: String? = null
    var clockInWasNull: Boolean = false
    var clockOut: String? = null
    // clockOut needs no null flag, only a note of whether the key appeared, since null and absent
    // are both allowed.
    var clockOutSet: Boolean = false
    var errors_: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        val value_ = intAdapter.fromJson(reader)
        if (value_ != null) {
          id = value_
        } else {
          errors_ = addUnexpectedNull("id", "id", reader, errors_)
          idWasNull = true
        }
      }
      1 -> {
        val value_ = stringAdapter.fromJson(reader)
        if (value_ != null) {
          clockIn = value_
        } else {
          // Passes the property name clockIn and the JSON key in separately, since they differ.
          errors_ = addUnexpectedNull("clockIn", "in", reader, errors_)
          clockInWasNull = true
        }
      }
      2 -> {
        clockOut = nullableStringAdapter.fromJson(reader)
        clockOutSet = true
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // Fields already reported as null are not reported again as missing.
    if (id == null && !idWasNull) {
      errors_ = addMissingProperty("id", "id", reader, errors_)
    }
    if (clockIn == null && !clockInWasNull) {
      errors_ = addMissingProperty("clockIn", "in", reader, errors_)
    }
    // For {"out": null}, both id and in are missing, so the exception carries two lines.
    if (errors_.isNotEmpty()) {
      throw JsonDataException(errors_.joinToString("\n"))
    }
    // Whether out was absent or sent as null, clockOut ends up null.
    return EntriesItem(
        id =  id!!,
        clockIn =  clockIn!!,
        clockOut =  if (clockOutSet) clockOut else null
    )
  }

  override fun toJson(writer: JsonWriter, value_: EntriesItem?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("in")
    stringAdapter.toJson(writer, value_.clockIn)
    writer.name("out")
    nullableStringAdapter.toJson(writer, value_.clockOut)
    writer.endObject()
  }
}
