/*
 * Holds an optional list of data items and a title; map() converts each item through its own map()
 * and keeps a null list null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DetailsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailsItemEntity(
	val data: List<DataItemEntity>? = null,
	val title: String? = null,
): MappedResponse<DetailsItemModel>
{
	override fun map(): DetailsItemModel
	{
		return DetailsItemModel(data?.map { it.map() }, title)
	}
}
