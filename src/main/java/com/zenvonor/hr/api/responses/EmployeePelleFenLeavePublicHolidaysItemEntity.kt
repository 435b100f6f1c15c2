/*
 * Holds one public holiday entry from a leave response and maps it to its model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePelleFenLeavePublicHolidaysItemModel
import com.zenvonor.hr.api.responses.parseIsoDateOrToday
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePelleFenLeavePublicHolidaysItemEntity(
	val date: String? = null,
	val name: String? = null,
): MappedResponse<EmployeePelleFenLeavePublicHolidaysItemModel> {
	/**
	 * Only a non-null date string reaches parseIsoDateOrToday, so a missing date stays null.
	 */
	override fun map(): EmployeePelleFenLeavePublicHolidaysItemModel = EmployeePelleFenLeavePublicHolidaysItemModel(
		date = date?.parseIsoDateOrToday(),
		name = name,
	)
}
