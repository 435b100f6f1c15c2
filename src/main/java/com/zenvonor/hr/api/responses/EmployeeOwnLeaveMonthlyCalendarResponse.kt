/*
 * Wraps the monthly leave-calendar payload with an optional success flag, and builds the domain
 * model by handing the work to the payload's own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMonthlyCalendarResponse(
	val data: EmployeeOwnLeaveMontlyCalendarDataEntity,
	val success: Boolean? = null
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarDataModel> {
	override fun map(): EmployeeOwnLeaveMontlyCalendarDataModel {
		return data.map()
	}
}
