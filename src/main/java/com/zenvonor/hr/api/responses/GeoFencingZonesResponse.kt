/*
 * Wraps the zones payload with an optional success flag; map ignores the flag and delegates to the
 * nested data's own map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GeofencingZonesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoFencingZonesResponse(
    val data: GeoFencingZonesData,
    val success: Boolean? = null,
) : MappedResponse<GeofencingZonesModel> {
    override fun map(): GeofencingZonesModel {
        return data.map()
    }
}
