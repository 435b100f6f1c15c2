/*
 * Holds one location's name and numeric id, and copies both into a LocationsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LocationsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsItemEntity (
	val name : String,
	val id : Int
) : MappedResponse<LocationsItemModel> {
	override fun map(): LocationsItemModel = LocationsItemModel(
		name = name,
		id = id
	)
}
