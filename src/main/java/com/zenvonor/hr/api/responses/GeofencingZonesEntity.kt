/*
 * Holds one geofencing zone as parsed from JSON and converts it to GeofencingZonesItemModel. Every
 * field is nullable and defaults to null, so partial objects still parse. The @Json names tie each
 * property to its JSON key, such as company_id to companyId.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.model.WorkZoneLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeofencingZonesEntity(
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
) : MappedResponse<GeofencingZonesItemModel> {
    /**
     * Passes the fields by position, so their order here must match the GeofencingZonesItemModel
     * constructor parameters.
     */
    override fun map(): GeofencingZonesItemModel {
        return GeofencingZonesItemModel(
            id,
            name,
            address,
            location,
            radius,
            unit,
            mandatory,
            deleted,
            companyId
        )
    }
}
