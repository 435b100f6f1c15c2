/*
 * Pairs a WorkdaysDataEntity with a success flag and maps to WorkdayModel by calling map() on that
 * nested entity.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkdaysResponse(
    val data: WorkdaysDataEntity,
    val success: Boolean
) : MappedResponse<WorkdayModel> {
    override fun map(): WorkdayModel = data.map()
}
