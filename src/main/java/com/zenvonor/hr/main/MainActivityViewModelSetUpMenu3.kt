/*
 * Runs AccountManager.clearAccounts on the view model's account manager, and then emits a
 * preferences-inconsistency logout event.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.accountswitching.LogoutType
import app.main.MainActivityViewModel
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event

internal class MainActivityViewModelSetUpMenu3(private val viewModel: MainActivityViewModel) : () -> Unit {

    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        // Setting value rather than posting it means the call must come from the main thread.
        viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
