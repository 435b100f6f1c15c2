/*
 * Passes every MyAccountItems value given to invoke straight to the wrapped selection callback.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class ProfileSecondMenuItemSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : (MyAccountItems) -> Unit {
    override fun invoke(items: MyAccountItems) {
        onItemSelected.invoke(items)
    }
}
