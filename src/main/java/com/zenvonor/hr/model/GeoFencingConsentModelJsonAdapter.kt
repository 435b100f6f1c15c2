/*
 * Converts GeoFencingConsentModel to and from a JSON object with one key, "status". fromJson reads
 * the object in a single pass. It matches each key against the prebuilt options, skips unknown
 * keys with their values, and clears a bit in mask0 when "status" is read. toJson writes the
 * "status" key for every non-null model.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class GeoFencingConsentModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoFencingConsentModel>() {
  /**
   * selectName returns 0 for "status" and -1 for any other key, so the branch numbers in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(GeoFencingConsentModel)"

  override fun fromJson(reader: JsonReader): GeoFencingConsentModel {
    var status: String? = null

    reader.beginObject()

    // Starts with every bit set, and reading "status" clears bit 0. For example, -1 and 0xfffffffe
    // gives 0xfffffffe, the value the check after endObject looks for. A JSON null for "status"
    // still clears the bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // The mask matches only when the key was present. When it is missing, the constructor default
    // is used, and that default is null here too.
    if (mask0 == 0xfffffffe.toInt()) {
      return GeoFencingConsentModel(
          status = status
      )
    } else {
      // "status" was absent, so its default applies
      return GeoFencingConsentModel()
    }
  }

  override fun toJson(writer: JsonWriter, value: GeoFencingConsentModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
