/*
 * Holds the calendar payload's three optional lists and maps them to the domain model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeOwnLeaveMontlyCalendarDataEntity(
	val replacement_time_offs: List<EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemEntity>? = null,
	val time_offs: List<EmployeeOwnLeaveMontlyCalendarTimeOffsItemEntity>? = null,
	val public_holidays: List<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemEntity>? = null
) : MappedResponse<EmployeeOwnLeaveMontlyCalendarDataModel> {
	/**
	 * Each item converts through its own map(); an absent list stays null rather than becoming
	 * empty.
	 */
	override fun map(): EmployeeOwnLeaveMontlyCalendarDataModel {
		return EmployeeOwnLeaveMontlyCalendarDataModel(
			replacement_time_offs?.map { it.map() },
			time_offs?.map { it.map() },
			public_holidays?.map { it.map() }
		)
	}
}
