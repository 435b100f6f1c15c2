/*
 * Zero-argument click handler that passes EmployeeSettings.PAY_SLIP to the captured onSelected
 * callback each time it is invoked.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.EmployeeSettings
import kotlin.jvm.internal.Lambda

internal class AccountSettingPaySlip(
    @JvmField val onSelected: (EmployeeSettings) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        onSelected(EmployeeSettings.PAY_SLIP)
    }
}
