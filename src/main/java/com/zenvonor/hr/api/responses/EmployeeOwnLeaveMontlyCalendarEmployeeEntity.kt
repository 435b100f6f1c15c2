/*
 * Carries an employee's image, full name and id as optional strings, and copies them unchanged, in
 * that order, into the employee domain model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarEmployeeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMontlyCalendarEmployeeEntity(
	val image: String? = null,
	val full_name: String? = null,
	val id: String? = null
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarEmployeeModel> {
	override fun map(): EmployeeOwnLeaveMontlyCalendarEmployeeModel {
		return EmployeeOwnLeaveMontlyCalendarEmployeeModel(
			image,
			full_name,
			id
		)
	}
}
