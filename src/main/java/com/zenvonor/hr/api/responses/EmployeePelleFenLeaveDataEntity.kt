/*
 * Carries the parsed colleague_time_offs list and turns it into a model by mapping each item.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePelleFenLeaveDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePelleFenLeaveDataEntity(
    val colleague_time_offs: List<EmployeePelleFenLeaveColleagueTimeOffsItemEntity>? = null
) : MappedResponse<EmployeePelleFenLeaveDataModel> {

    /**
     * A null or missing list stays null in the model rather than becoming empty.
     */
    override fun map() = EmployeePelleFenLeaveDataModel(
        colleagueTimeOffs = colleague_time_offs?.map { it.map() }
    )
}
