/*
 * Holds the zone list read from the JSON key zones, which is empty by default. Mapping turns each
 * GeofencingZonesEntity into its model, keeping list order, and wraps the results in one
 * GeofencingZonesModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GeofencingZonesModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoFencingZonesData(
    @Json(name = "zones")
    val geofencingZones: List<GeofencingZonesEntity> = emptyList()
) : MappedResponse<GeofencingZonesModel> {
    override fun map(): GeofencingZonesModel {
        return GeofencingZonesModel(
            geofencingZones.map { it.map() }
        )
    }
}
