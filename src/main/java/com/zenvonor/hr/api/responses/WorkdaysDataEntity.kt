/*
 * Holds one decoded timesheet payload of total, overtime and contract hours, optional status and
 * permission sections and the list of days. map() turns it into WorkdayModel by mapping each
 * nested entity, and a null section stays null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.model.WorkdayPermissionsModel
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkdaysDataEntity(
    val total_hrs: Double,
    val status_code: WorkdayStatusEntity? = null,
    val permissions: WorkdaysPermissionsEntity? = null,
    val days: List<DayEntity>,
    val overtime: Double,
    val contract_hours: Double,
    val overtime_split: Boolean,
    val status: String? = null,
) : MappedResponse<WorkdayModel> {
    /**
     * The nested map results are cast to the model's nullable types, and days are rebuilt into a
     * new ArrayList in their JSON order.
     */
    override fun map() = WorkdayModel(
        total_hrs = total_hrs,
        status_code = status_code?.map() as WorkdayStatusModel?,
        permissions = permissions?.map() as WorkdayPermissionsModel?,
        days = ArrayList(days.map { it.map() }),
        overtime = overtime,
        contract_hours = contract_hours,
        overtime_split = overtime_split,
        status = status,
    )
}
