/*
 * Binds an item-selection callback to PERSONAL_DETAILS, producing a parameterless handler that
 * always reports it.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class PersonalDetailsSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemSelected.invoke(MyAccountItems.PERSONAL_DETAILS)
    }
}
