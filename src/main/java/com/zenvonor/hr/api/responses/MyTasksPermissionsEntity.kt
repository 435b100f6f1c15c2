/*
 * Carries twelve optional permission flags for a time-off task as read from JSON, and map() turns
 * them into a TimeOffPermissionsModel.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffPermissionsModel

import com.squareup.moshi.JsonClass

/**
 * Every flag defaults to null, so a key absent from the response stays null rather than being read
 * as false.
 */
@JsonClass(generateAdapter = true)
data class MyTasksPermissionsEntity(
    val cancel: Boolean? = null,
    val approve_resubmission: Boolean? = null,
    val approve_replacement: Boolean? = null,
    val request_cancelation: Boolean? = null,
    val decline_resubmission: Boolean? = null,
    val approve: Boolean? = null,
    val decline_replacement: Boolean? = null,
    val approve_resubmission_replacement: Boolean? = null,
    val decline: Boolean? = null,
    val approve_cancelation: Boolean? = null,
    val decline_resubmission_replacement: Boolean? = null,
    val decline_cancelation: Boolean? = null
) : MappedResponse<TimeOffPermissionsModel> {
    /**
     * Arguments are passed by position in the declared order, so reordering this list or the
     * model's parameters would silently swap flags.
     */
    override fun map(): TimeOffPermissionsModel =
        TimeOffPermissionsModel(
            cancel,
            approve_resubmission,
            approve_replacement,
            request_cancelation,
            decline_resubmission,
            approve,
            decline_replacement,
            approve_resubmission_replacement,
            decline,
            approve_cancelation,
            decline_resubmission_replacement,
            decline_cancelation
        )
}
