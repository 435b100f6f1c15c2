package com.zenvonor.hr.goals.filter

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import session.SessionCleaner

internal class ValteLorPerformanceNamingPlural(private val viewModel: ValteLorViewModel) : () -> Unit {

    override fun invoke() {
        SessionCleaner.clear(viewModel.getSession())
        // The session is cleared before the preferences-inconsistency logout event is posted.
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
