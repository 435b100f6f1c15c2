/*
 * Binds an item-selection callback to EMPLOYEE_DETAILS, giving a parameterless handler for that
 * entry.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class EmployeeDetailsSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemSelected.invoke(MyAccountItems.EMPLOYEE_DETAILS)
    }
}
