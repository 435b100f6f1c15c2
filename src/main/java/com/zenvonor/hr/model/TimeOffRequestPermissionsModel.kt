package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the current user may do with a time-off request (own or as a manager). A null permission is
 * "not given" (the actions check `== true`).
 */
@Parcelize
data class TimeOffRequestPermissionsModel(
    val cancel: Boolean? = null,
    val approveResubmission: Boolean? = null,
    val approveReplacement: Boolean? = null,
    val requestCancelation: Boolean? = null,
    val declineResubmission: Boolean? = null,
    val approve: Boolean? = null,
    val declineReplacement: Boolean? = null,
    val approveResubmissionReplacement: Boolean? = null,
    val decline: Boolean? = null,
    val approveCancelation: Boolean? = null,
    val declineResubmissionReplacement: Boolean? = null,
    val declineCancelation: Boolean? = null,
) : Parcelable
