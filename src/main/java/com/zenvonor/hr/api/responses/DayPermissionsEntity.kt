/*
 * Carries the day's edit permission from the response, and map() passes the same flag to
 * DayPermissionsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.DayPermissionsModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayPermissionsEntity(val edit: Boolean) : MappedResponse<DayPermissionsModel> {
	override fun map(): DayPermissionsModel = DayPermissionsModel(edit)
}
