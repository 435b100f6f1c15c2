/*
 * Wraps a locations payload with a success flag; map returns only the payload's model and ignores
 * success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LocationsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsResponse (
	val data : LocationsEntity,
	val success : Boolean
) : MappedResponse<LocationsModel> {
	override fun map(): LocationsModel = data.map()
}
