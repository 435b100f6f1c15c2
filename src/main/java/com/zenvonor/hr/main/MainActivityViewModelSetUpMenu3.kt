package com.zenvonor.hr.main

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import mainscreen.MainActivityViewModel
import session.SessionCleaner

internal class MainActivityViewModelSetUpMenu3(private val viewModel: MainActivityViewModel) : () -> Unit {

    override fun invoke() {
        // The session is cleared ahead of the logout event, never after it.
        SessionCleaner.clear(viewModel.getSession())
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
