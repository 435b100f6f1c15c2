/*
 * Clears the view model's accounts through AccountManager.clearAccounts, and after that emits a
 * preferences-inconsistency logout event.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.accountswitching.LogoutType
import app.main.MainActivityViewModel
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event

internal class MainActivityViewModelSetUpMenu2(private val viewModel: MainActivityViewModel) : () -> Unit {

    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        // A direct value assignment notifies observers synchronously and is allowed only on the
        // main thread.
        viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
