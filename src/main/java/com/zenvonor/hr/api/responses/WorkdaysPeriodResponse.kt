/*
 * Wraps the period list with a success flag, and map() converts only the data list, keeping its
 * order and never reading success.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkdaysPeriodResponse(
    val data: List<WorkdaysPeriodEntity>,
    val success: Boolean,
) : MappedResponse<List<WorkdaysPeriodModel>> {
    override fun map() = data.map { it.map() }
}
