package com.zenvonor.hr.goals.personal

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import session.SessionCleaner

internal class GoalsPersonalEmptyTextTitlePerformanceNamingPlural(private val viewModel: GoalsPersonalViewModel) :
    () -> Unit {
    override fun invoke() {
        // Clears the session first, then posts a preferences-inconsistency logout; keep this
        // order.
        SessionCleaner.clear(viewModel.getSession())
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
