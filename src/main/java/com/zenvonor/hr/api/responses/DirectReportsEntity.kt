/*
 * Holds an optional id, full name, position and image for a direct report; map() copies all four
 * positionally into DirectReportsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.DirectReportsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectReportsEntity(
	val id: Int? = null,
	val full_name: String? = null,
	val position: String? = null,
	val image: String? = null
): MappedResponse<DirectReportsModel>
{
	override fun map(): DirectReportsModel
	{
		return DirectReportsModel(id, full_name, position, image)
	}
}
