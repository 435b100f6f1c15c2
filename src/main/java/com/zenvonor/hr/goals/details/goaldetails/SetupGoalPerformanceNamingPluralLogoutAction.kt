package com.zenvonor.hr.goals.details.goaldetails

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import session.SessionStore

private class SetupGoalPerformanceNamingPluralLogoutAction(
    private val viewModel: GoalDetailsDetailsViewModel
): () -> Unit {

    override fun invoke() {
        // The session is cleared before the logout event is posted; keep this order as is.
        SessionStore.clear(viewModel.sessionId())
        viewModel.logoutEvent.postValue(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
