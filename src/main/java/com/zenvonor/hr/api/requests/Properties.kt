/*
 * Holds nullable fields read from snake_case JSON keys via @Json: two accuracy doubles, two
 * booleans, a timestamp kept as a string, and a geofencing zone id and name.
 */
package com.zenvonor.hr.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Properties(
    @Json(name = "horizontal_accuracy")
    val horizontalAccuracy: Double?,
    @Json(name = "vertical_accuracy")
    val verticalAccuracy: Double?,
    @Json(name = "simulated_by_software")
    val simulatedBySoftware: Boolean?,
    @Json(name = "timestamp")
    val timeStamp: String?,
    @Json(name = "inside_zone")
    val insideZone: Boolean?,
    @Json(name = "geofencing_zone_id")
    val geofencingZoneId: Int?,
    @Json(name = "geofencing_zone_name")
    val geofencingZoneName: String?,
)
