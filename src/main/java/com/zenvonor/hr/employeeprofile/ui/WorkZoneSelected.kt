/*
 * Turns an item-selection callback into a parameterless handler that always reports WORK_ZONE.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class WorkZoneSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemSelected.invoke(MyAccountItems.WORK_ZONE)
    }
}
