/*
 * Carries one shift as received, with only id required, and converts it to the shift model. The
 * conversion renames the snake_case fields and turns the date text and the from/to times into
 * parsed values through DateUtils.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel

import app.ui.settings.DateUtils

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeShiftMonthlyShiftsItemEntity(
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
    val assignee: EmployeeShiftMonthlyAssigneeEntity? = null
) : MappedResponse<EmployeeShiftMonthlyShiftsItemModel> {
    /**
     * date is parsed only when present, while from and to go to DateUtils.parseTime even when
     * null; the nested assignee is mapped only if it is non-null.
     */
    override fun map(): EmployeeShiftMonthlyShiftsItemModel = EmployeeShiftMonthlyShiftsItemModel(
        area = this.area,
        date = this.date?.let { DateUtils.parseIsoDateOrNull(it) },
        color = this.color,
        updatedAt = this.updated_at,
        name = this.name,
        createdAt = this.created_at,
        from = DateUtils.parseTime(this.from),
        breakLength = this.break_length,
        id = this.id,
        published = this.published,
        to = DateUtils.parseTime(this.to),
        assignee = this.assignee?.map()
    )
}
