/*
 * Parses and writes one geofencing zone object with nine optional keys. fromJson matches each key
 * against a fixed options table and reads its value with one of four shared nullable adapters. It
 * then builds the entity from whatever was found, and toJson writes every field back in the same
 * fixed order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.WorkZoneLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GeofencingZonesEntityJsonAdapter(moshi: Moshi) : JsonAdapter<GeofencingZonesEntity>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting a name here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "address",
        "location",
        "radius",
        "unit",
        "mandatory",
        "deleted",
        "company_id"
    )
    /**
     * Shared by id, radius and company_id, which are all read as nullable integers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * Shared by name, address and unit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val nullableWorkZoneLocationAdapter: JsonAdapter<WorkZoneLocation?> =
        moshi.adapter(WorkZoneLocation::class.java, emptySet(), "location")
    /**
     * Shared by mandatory and deleted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mandatory")

    /**
     * Reports no missing or null keys itself: each variable starts null and stays null unless its
     * key appears. For example {"id":5,"radius":100,"extra":1} gives id 5 and radius 100, skips
     * extra and leaves the other seven fields null.
     */
    override fun fromJson(reader: JsonReader): GeofencingZonesEntity {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var address: String? = null
        var location: WorkZoneLocation? = null
        var radius: Int? = null
        var unit: String? = null
        var mandatory: Boolean? = null
        var deleted: Boolean? = null
        var companyId: Int? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> address = nullableStringAdapter.fromJson(reader)
                3 -> location = nullableWorkZoneLocationAdapter.fromJson(reader)
                4 -> radius = nullableIntAdapter.fromJson(reader)
                5 -> unit = nullableStringAdapter.fromJson(reader)
                6 -> mandatory = nullableBooleanAdapter.fromJson(reader)
                7 -> deleted = nullableBooleanAdapter.fromJson(reader)
                8 -> companyId = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return GeofencingZonesEntity(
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

    override fun toJson(writer: JsonWriter, value: GeofencingZonesEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each field is handed to its adapter even when it is null, in the same order as the
        // options table.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeofencingZonesEntity)"
    }
}
