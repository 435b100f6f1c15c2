/*
 * Holds four boolean workday permission flags read from JSON and maps each one by name into a
 * WorkdayPermissionsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.timesheets.model.WorkdayPermissionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkdaysPermissionsEntity(
    val cancel: Boolean,
    val submit: Boolean,
    val approve: Boolean,
    val decline: Boolean
) : MappedResponse<WorkdayPermissionsModel> {
    override fun map(): WorkdayPermissionsModel =
        WorkdayPermissionsModel(
            cancel = cancel,
            submit = submit,
            approve = approve,
            decline = decline
        )

}
