/*
 * Forwards each EmployeeSettings value passed to invoke directly to onSettingsSelected, adding no
 * logic of its own.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.EmployeeSettings

internal class ProfileSettingsSelected(
    val onSettingsSelected: (EmployeeSettings) -> Unit,
) : (EmployeeSettings) -> Unit {
    override fun invoke(settings: EmployeeSettings) {
        onSettingsSelected.invoke(settings)
    }
}
