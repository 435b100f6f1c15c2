package com.zenvonor.hr.goals.company

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import session.SessionStore

private class CompanyLogoLogoutAction(
    private val viewModel: GoalsCompanyViewModel
): () -> Unit {

    override fun invoke() {
        // The session is cleared before the logout event goes out; keep this order.
        SessionStore.clear(viewModel.sessionId())
        viewModel.logoutEvent.postValue(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
