/*
 * Wraps the zone list; a missing key yields an empty list.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeofencingZonesModel(
    val geofencingZones: List<GeofencingZonesItemModel> = emptyList()
)
