package com.zenvonor.hr.track

import com.google.firebase.crashlytics.KeyValueBuilder

/**
 * Sets the user's identity and feature flags as crash report keys.
 */
internal class UserTypeCrashKeys (
    private val securityFeature: Boolean,
    private val payslipsViewEmployees: Boolean,
    private val userIdentifier: String,
    private val userTrackType: String,
    private val payslipsView: Boolean
): (KeyValueBuilder) -> Unit {
    override fun invoke(p1: KeyValueBuilder) {
        p1.key("user_identifier", userIdentifier)
        p1.key("user_track_type", userTrackType)
        // This flag is stored as the text "on" or "off", while the payslip flags stay booleans.
        p1.key("security_feature", if (securityFeature) "on" else "off")
        p1.key("payslips_view_employees", payslipsViewEmployees)
        p1.key("payslips_view", payslipsView)
    }
}
