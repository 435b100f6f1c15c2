/*
 * Wraps the optional status string of a geofencing consent and copies it unchanged into a
 * GeoFencingConsentModel when mapped.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GeoFencingConsentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoFencingConsentEntity(
    val status: String? = null
) : MappedResponse<GeoFencingConsentModel> {
    override fun map(): GeoFencingConsentModel {
        return GeoFencingConsentModel(
            status
        )
    }
}
