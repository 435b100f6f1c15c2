/*
 * Describes one geofencing zone: id, name, address, nested location, radius with its unit, the
 * mandatory and deleted flags, and the company id. Every property is nullable and defaults to null
 * when its JSON key is missing.
 */
package com.zenvonor.hr.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeofencingZonesItemModel(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "address")
    val address: String? = null,
    @Json(name = "location")
    val location: WorkZoneLocation? = null,
    @Json(name = "radius")
    val radius: Int? = null,
    @Json(name = "unit")
    val unit: String? = null,
    @Json(name = "mandatory")
    val mandatory: Boolean? = null,
    @Json(name = "deleted")
    val deleted: Boolean? = null,
    @Json(name = "company_id")
    val companyId: Int? = null
)
