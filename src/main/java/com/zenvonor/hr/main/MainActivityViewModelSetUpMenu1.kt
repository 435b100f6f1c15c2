/*
 * Calls AccountManager.clearAccounts on the view model's account manager, then emits a
 * preferences-inconsistency logout event.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.accountswitching.LogoutType
import app.main.MainActivityViewModel
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event

internal class MainActivityViewModelSetUpMenu1(private val viewModel: MainActivityViewModel) : () -> Unit {

    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        // Assigning value delivers at once, so invoke must be called on the main thread.
        viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
