/*
 * Reads and writes SingleSurveySenderEntity as a JSON object with a single optional "full_name"
 * string. fromJson reads full_name and skips every other name. It records no errors, so no mask or
 * error set is needed. toJson always writes full_name, null included.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SingleSurveySenderEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SingleSurveySenderEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("full_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "full_name")

  override fun fromJson(reader: JsonReader): SingleSurveySenderEntity? {
    var full_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> full_name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing full_name and a JSON null give the same result, null, which matches the
    // constructor default.
    return SingleSurveySenderEntity(
        full_name = full_name
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleSurveySenderEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, value.full_name)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SingleSurveySenderEntity").append(')') }
}
