/*
 * Wraps a Moshi-read response; map maps the data entity, maps that result again, and drops
 * success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiviTorRequestResponse(

	val data: MiviTorRequestDataEntity,

	val success: Boolean? = null
) : MappedResponse<SingleMiviTorDataModel> {
	override fun map() = data.map().map()
}
