package com.zenvonor.hr.goals.statusupdate.updatedone

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import session.SessionCleaner

internal class GoalStatusUpdateDonePerformanceNamingPlural(private val viewModel: GoalStatusUpdateDoneViewModel) :
    () -> Unit {
    override fun invoke() {
        // The session is cleared before the logout event is posted, so that order must stay.
        SessionCleaner.clear(viewModel.getSession())
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
