/*
 * Converts GeofencingZonesItemModel to and from a JSON object with nine keys. fromJson walks the
 * object once and sends each known key to a shared adapter for its type, while unknown keys are
 * skipped. Each key read clears its own bit in mask0. After endObject, the constructor receives
 * every local. toJson writes all nine keys in a fixed order, using the same shared adapters.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class GeofencingZonesItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeofencingZonesItemModel>() {
  /**
   * The positions 0 through 8 of these names are what selectName returns, and each when branch
   * below depends on that position.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "address", "location",
      "radius", "unit", "mandatory", "deleted", "company_id")

  /**
   * This single Int adapter serves id, radius and company_id, even though "id" is the field name
   * given when it is created.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  /**
   * The nested "location" object is delegated to whatever adapter Moshi supplies for
   * WorkZoneLocation.
   */
  private val nullableWorkZoneLocationAdapter: JsonAdapter<WorkZoneLocation?> =
      moshi.adapter<WorkZoneLocation?>(WorkZoneLocation::class.java, emptySet(), "location")

  /**
   * One Boolean adapter is shared by mandatory and deleted.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "mandatory")

  override fun toString(): String = "GeneratedJsonAdapter(GeofencingZonesItemModel)"

  override fun fromJson(reader: JsonReader): GeofencingZonesItemModel {
    var id: Int? = null
    var name: String? = null
    var address: String? = null
    var location: WorkZoneLocation? = null
    var radius: Int? = null
    var unit: String? = null
    var mandatory: Boolean? = null
    var deleted: Boolean? = null
    var companyId: Int? = null

    reader.beginObject()

    // Bit n is cleared when the key at option index n is read. If all nine keys appear, -1 with
    // bits 0–8 cleared is 0xfffffe00. If only id and name appear, the result is 0xfffffffc.
    var mask0 = -1
    // When a key repeats, the later value overwrites the earlier one, because each branch simply
    // assigns its local again.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null is stored as null and still counts as present in the mask.
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          location = nullableWorkZoneLocationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          radius = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          mandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          deleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          companyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
      }
    }
    reader.endObject()
    // Both branches pass every local to the constructor, so the result does not depend on the
    // mask. This holds only while every default stays null.
    return if (mask0 == 0xfffffe00.toInt()) {
      GeofencingZonesItemModel(
          id = id,
          name = name,
          address = address,
          location = location,
          radius = radius,
          unit = unit,
          mandatory = mandatory,
          deleted = deleted,
          companyId = companyId
      )
    } else {
      // Absent fields are still null, which is also their default
      GeofencingZonesItemModel(
          id = id,
          name = name,
          address = address,
          location = location,
          radius = radius,
          unit = unit,
          mandatory = mandatory,
          deleted = deleted,
          companyId = companyId
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GeofencingZonesItemModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether the keys with null values actually appear in the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("location")
    nullableWorkZoneLocationAdapter.toJson(writer, value.location)
    writer.name("radius")
    nullableIntAdapter.toJson(writer, value.radius)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value.unit)
    writer.name("mandatory")
    nullableBooleanAdapter.toJson(writer, value.mandatory)
    writer.name("deleted")
    nullableBooleanAdapter.toJson(writer, value.deleted)
    writer.name("company_id")
    nullableIntAdapter.toJson(writer, value.companyId)
    writer.endObject()
  }
}
