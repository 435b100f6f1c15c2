/*
 * When invoked with a Crashlytics KeyValueBuilder, writes five user-describing keys.
 * security_feature is stored as the string "on" or "off". The two payslip flags go in as booleans
 * and the identifiers as strings.
 */
package com.zenvonor.hr.track

import com.google.firebase.crashlytics.KeyValueBuilder

internal class UserTypeCrashKeys (
    private val securityFeature: Boolean,
    private val payslipsViewEmployees: Boolean,
    private val userIdentifier: String,
    private val userTrackType: String,
    private val payslipsView: Boolean
): (KeyValueBuilder) -> Unit {
    override fun invoke(builder: KeyValueBuilder) {
        builder.key("user_identifier", userIdentifier)
        builder.key("user_track_type", userTrackType)
        builder.key("security_feature", if (securityFeature) "on" else "off")
        builder.key("payslips_view_employees", payslipsViewEmployees)
        builder.key("payslips_view", payslipsView)
    }
}
