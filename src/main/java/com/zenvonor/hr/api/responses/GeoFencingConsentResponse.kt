/*
 * Pairs the required consent data with an optional success flag. Mapping returns only the data's
 * own model, so success does not reach the model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.GeoFencingConsentModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoFencingConsentResponse(
    val data: GeoFencingConsentEntity,
    val success: Boolean? = null
) : MappedResponse<GeoFencingConsentModel> {
    override fun map(): GeoFencingConsentModel {
        return data.map()
    }
}
