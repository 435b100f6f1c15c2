/*
 * Zero-argument click handler that passes EmployeeSettings.PRIVACY_SETTING to the captured
 * onSelected callback each time it is invoked.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.EmployeeSettings
import kotlin.jvm.internal.Lambda

internal class AccountSettingPrivacy(
    @JvmField val onSelected: (EmployeeSettings) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onSelected(EmployeeSettings.PRIVACY_SETTING)
    }
}
