package com.zenvonor.hr.newcalendar.pellefen

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import session.SessionCleaner

internal class PelleFenViewModelEmployeeId(private val viewModel: PelleFenViewModel): () -> Unit {

    override fun invoke() {
        // Clears the session, then posts a preferences-inconsistency logout event, in that order.
        SessionCleaner.clear(viewModel.getSession())
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
