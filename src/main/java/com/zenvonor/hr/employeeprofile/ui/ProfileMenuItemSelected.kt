/*
 * Wraps an item-selection callback and forwards each MyAccountItems value it receives, unchanged.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class ProfileMenuItemSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : (MyAccountItems) -> Unit {
    override fun invoke(items: MyAccountItems) {
        onItemSelected.invoke(items)
    }
}
