/*
 * Adapts a selection callback into a no-argument click handler that always reports BANK_ACCOUNTS.
 */
package com.zenvonor.hr.employeeprofile.ui

import com.zenvonor.hr.employeeprofile.MyAccountItems

internal class BankAccountsSelected(
    val onItemSelected: (MyAccountItems) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onItemSelected.invoke(MyAccountItems.BANK_ACCOUNTS)
    }
}
