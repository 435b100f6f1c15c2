/*
 * Holds the twelve permission flags of a time-off request under their snake_case JSON names, each
 * nullable and defaulting to null so any of them may be absent; @JsonClass asks Moshi for a
 * generated adapter.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.TimeOffRequestPermissionsModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeOffRequestPermissionsEntity(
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
    val decline_cancelation: Boolean? = null,
) : MappedResponse<TimeOffRequestPermissionsModel> {
    /**
     * Copies each flag one-to-one into the camelCase parameter of TimeOffRequestPermissionsModel;
     * null is passed on as null and never turned into false.
     */
    override fun map(): TimeOffRequestPermissionsModel = TimeOffRequestPermissionsModel(
        cancel = cancel,
        approveResubmission = approve_resubmission,
        approveReplacement = approve_replacement,
        requestCancelation = request_cancelation,
        declineResubmission = decline_resubmission,
        approve = approve,
        declineReplacement = decline_replacement,
        approveResubmissionReplacement = approve_resubmission_replacement,
        decline = decline,
        approveCancelation = approve_cancelation,
        declineResubmissionReplacement = decline_resubmission_replacement,
        declineCancelation = decline_cancelation
    )
}
