/*
 * Optional reviewee fields, passed by position into MiviTorRequestRevieweeModel as image,
 * full_name and id.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiviTorRequestRevieweeEntity(
	val image: String? = null,
	val full_name: String? = null,
	val id: Int? = null
) : MappedResponse<MiviTorRequestRevieweeModel> {
	override fun map() = MiviTorRequestRevieweeModel(image, full_name, id)
}
