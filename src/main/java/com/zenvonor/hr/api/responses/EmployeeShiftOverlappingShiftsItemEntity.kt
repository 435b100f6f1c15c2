/*
 * Holds one overlapping shift as decoded from JSON and turns it into the app's
 * EmployeeShiftOverlappingShiftsItemModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftOverlappingShiftsItemModel
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the matching adapter by its name. id and assignee have no default, so the JSON must
 * carry both; every other property defaults to null.
 */
@JsonClass(generateAdapter = true)
data class EmployeeShiftOverlappingShiftsItemEntity(
	val area: String? = null,
	val date: String? = null,
	val color: String? = null,
	val updated_at: String? = null,
	val name: String? = null,
	val created_at: String? = null,
	val from: String? = null,
	val break_length: Int? = null,
	val id: String,
	val published: Boolean? = null,
	val to: String? = null,
	val assignee: EmployeeShiftAssigneeEntity,
) : MappedResponse<EmployeeShiftOverlappingShiftsItemModel> {
	/**
	 * Copies each value across, renaming snake_case names to camelCase, and converts the nested
	 * assignee through its own map().
	 */
	override fun map(): EmployeeShiftOverlappingShiftsItemModel {
		return EmployeeShiftOverlappingShiftsItemModel(
			area = area,
			date = date,
			color = color,
			updatedAt = updated_at,
			name = name,
			createdAt = created_at,
			from = from,
			breakLength = break_length,
			id = id,
			published = published,
			to = to,
			assignee = assignee.map(),
		)
	}
}
