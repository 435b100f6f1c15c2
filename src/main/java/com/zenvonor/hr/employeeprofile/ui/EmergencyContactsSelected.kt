/*
 * Wraps an item-selection callback so that each invoke reports EMERGENCY_CONTACTS to it.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class EmergencyContactsSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemSelected.invoke(MyAccountItems.EMERGENCY_CONTACTS)
    }
}
