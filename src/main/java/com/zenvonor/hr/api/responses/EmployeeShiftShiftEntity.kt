/*
 * Carries one shift as received from the API: most fields are optional, but break_length, id and
 * assignee are required. map() builds EmployeeShiftShiftModel by copying the scalar fields under
 * camelCase names and passes the assignee and each overlapping shift to their own map().
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftShiftModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftShiftEntity(
    val area: String? = null,
    val date: String? = null,
    val color: String? = null,
    val created_at: String? = null,
    val published: Boolean? = null,
    val overlapping_shifts: List<EmployeeShiftOverlappingShiftsItemEntity>? = null,
    val updated_at: String? = null,
    val name: String? = null,
    val from: String? = null,
    val break_length: Int,
    val id: Int,
    val to: String? = null,
    val assignee: EmployeeShiftAssigneeEntity
) : MappedResponse<EmployeeShiftShiftModel> {

    override fun map(): EmployeeShiftShiftModel {
        return EmployeeShiftShiftModel(
            area = area,
            date = date,
            color = color,
            createdAt = created_at,
            published = published,
            overlappingShifts = overlapping_shifts?.map { it.map() },
            assignee = assignee.map(),
            updatedAt = updated_at,
            name = name,
            from = from,
            breakLength = break_length,
            id = id,
            to = to,
        )
    }

}
