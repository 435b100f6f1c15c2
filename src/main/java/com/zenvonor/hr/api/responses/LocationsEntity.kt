/*
 * Holds the list of location items from a response and maps it to a LocationsModel by mapping each
 * item in list order.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LocationsItemModel
import com.zenvonor.hr.model.LocationsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsEntity (
	val locations : List<LocationsItemEntity>
) : MappedResponse<LocationsModel> {
	override fun map(): LocationsModel = LocationsModel(locations = locations.map<LocationsItemEntity, LocationsItemModel> { it.map() })
}
