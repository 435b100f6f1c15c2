/*
 * Converts GeofencingZonesModel to and from a JSON object with one key, "geofencingZones", whose
 * value is a list of zone items. fromJson reads the list through a Moshi list adapter, which
 * decodes each element with the adapter for GeofencingZonesItemModel. An explicit null is recorded
 * as an error, and after the object closes, any errors are thrown together. A missing key falls
 * back to the constructor's empty-list default.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

import com.squareup.moshi.Types

class GeofencingZonesModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeofencingZonesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("geofencingZones")

  /**
   * The adapter is built from a parameterized List type so that Moshi can resolve the element
   * adapter for each item.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<GeofencingZonesItemModel>> =
      moshi.adapter<List<GeofencingZonesItemModel>>(Types.newParameterizedType(List::class.java,
      GeofencingZonesItemModel::class.java), emptySet(), "geofencingZones")

  override fun toString(): String = "GeneratedJsonAdapter(GeofencingZonesModel)"

  override fun fromJson(reader: JsonReader): GeofencingZonesModel {
    var errors: Set<String?> = emptySet()
    var geofencingZones: List<GeofencingZonesItemModel>? = null

    reader.beginObject()

    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          geofencingZones = listOfNullableEAdapter.fromJson(reader)
          // A JSON null here is rejected rather than treated as an empty list. The bit is still
          // cleared, but the error is thrown before the constructor runs.
          if (geofencingZones == null) {
            errors = errors + Util.unexpectedNull("geofencingZones", "geofencingZones", reader).message
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // All collected problems are reported together
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // When the errors set is empty and bit 0 is cleared, the list was read as non-null, so the !!
    // below cannot throw.
    return if (mask0 == 0xfffffffe.toInt()) {
      GeofencingZonesModel(
          geofencingZones = geofencingZones!!
      )
    } else {
      // "geofencingZones" was absent, so its default applies
      GeofencingZonesModel()
    }
  }

  override fun toJson(writer: JsonWriter, value: GeofencingZonesModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geofencingZones")
    listOfNullableEAdapter.toJson(writer, value.geofencingZones)
    writer.endObject()
  }
}
