/*
 * Holds one clock-in or clock-out record as Moshi decodes it from the API. Every field defaults to
 * null, so a payload that omits any key still decodes, and callers must handle each value being
 * absent. Times such as checkedAt, createdAt and updatedAt stay as raw strings and are not parsed
 * here. The geofencing fields describe the zone, position, accuracy and inside-zone result tied to
 * the entry, with the position nested in WorkZoneLocation.
 */
package com.zenvonor.hr.api.responses

import androidx.annotation.Keep
import com.zenvonor.hr.model.WorkZoneLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class, and Keep stops shrinking from removing or
 * renaming the class it is bound to.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ClockInOut(
    @Json(name = "id")
    val id: Int? = null,


    @Json(name = "company_id")
    val companyId: Int? = null,

    @Json(name = "company_user_id")
    val companyUserId: Int? = null,
    @Json(name = "checked_at")
    val checkedAt: String? = null,
    @Json(name = "ip")
    val ip: String? = null,
    @Json(name = "clocked_out_entry_id")
    val clockedOutEntryId: Int? = null,
    @Json(name = "clocked_entry_id")
    val clockedEntryId: Int? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "geofencing_zone_id")
    val geofencingZoneId: Int? = null,
    @Json(name = "geofencing_zone_name")
    val geofencingZoneName: String? = null,
    @Json(name = "geofencing_location")
    val geofencingLocation: WorkZoneLocation? = null,
    @Json(name = "geofencing_horizontal_accuracy")
    val geofencingHorizontalAccuracy: Double? = null,
    @Json(name = "geofencing_vertical_accuracy")
    val geofencingVerticalAccuracy: Double? = null,
    @Json(name = "geofencing_simulated_by_software")
    val geofencingSimulatedBySoftware: Boolean? = null,
    @Json(name = "geofencing_inside_zone")
    val geofencingInsideZone: Boolean? = null,
    @Json(name = "geofencing_timestamp ")
    val geofencingTimestamp: String? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
)
