/*
 * Turns a JSON object with an optional "zones" array into GeoFencingZonesData and writes it back.
 * fromJson walks the object's keys once and hands the array to a Moshi list adapter for
 * GeofencingZonesEntity. It collects null errors instead of failing at once, then picks the full
 * or the default constructor depending on whether the key was seen.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.ui.BuilderUtils

class GeoFencingZonesDataJsonAdapter(moshi: Moshi) : JsonAdapter<GeoFencingZonesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("zones")
    /**
     * Resolved once from the Moshi instance and reused by both fromJson and toJson for the list of
     * zone entities.
     */
    private val listOfNullableEAdapter: JsonAdapter<List<GeofencingZonesEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GeofencingZonesEntity::class.java
            ),
            emptySet(),
            "geofencingZones"
        )

    override fun fromJson(reader: JsonReader): GeoFencingZonesData {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var list: List<GeofencingZonesEntity>? = null
        // Stays -1 while "zones" is absent, so the default constructor is used
        var mask = -1
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index != 0) continue
                val zones = listOfNullableEAdapter.fromJson(reader)
                // An explicit "zones": null is recorded through BuilderUtils rather than stored,
                // and any collected error ends in the JsonDataException below.
                if (zones == null) {
                    errors = BuilderUtils.unexpectedNull("geofencingZones", "zones", reader, errors)
                } else {
                    list = zones
                }
                mask = -2
            } else {
                // Keys other than "zones" are dropped together with their values, so extra fields
                // in the payload do not stop parsing.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        if (mask == -2) {
            // For {"zones":[{...}]} mask is -2 and the parsed list goes into the constructor; for
            // {} mask is still -1 and this branch is skipped.
            return GeoFencingZonesData(geofencingZones = list!!)
        }
        return GeoFencingZonesData()
    }

    override fun toJson(writer: JsonWriter, value: GeoFencingZonesData?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zones")
        listOfNullableEAdapter.toJson(writer, value.geofencingZones)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GeoFencingZonesData)"
    }
}
