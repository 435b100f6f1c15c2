package com.zenvonor.hr.main

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import mainscreen.MainActivityViewModel
import session.SessionCleaner

internal class MainActivityViewModelSetUpMenu2(private val viewModel: MainActivityViewModel) : () -> Unit {

    override fun invoke() {
        // Clears the session before posting the logout event; both steps always run together.
        SessionCleaner.clear(viewModel.getSession())
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
