/*
 * Groups one month's replacement time-offs, time-offs and public holidays, and any of the three
 * lists may be null.
 */
package com.zenvonor.hr.model

data class EmployeeOwnLeaveMontlyCalendarDataModel(
	val replacementTimeOffs: List<EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel>? = null,
	val timeOffs : List<EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel>? = null,
	val publicHolidays: List<EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel>? = null,
)
