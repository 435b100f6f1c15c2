/*
 * Zero-argument click handler that passes EmployeeSettings.NOTIFICATION to the captured onSelected
 * callback each time it is invoked.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.EmployeeSettings
import kotlin.jvm.internal.Lambda

internal class AccountSettingNotification(
    @JvmField val onSelected: (EmployeeSettings) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onSelected(EmployeeSettings.NOTIFICATION)
    }
}
