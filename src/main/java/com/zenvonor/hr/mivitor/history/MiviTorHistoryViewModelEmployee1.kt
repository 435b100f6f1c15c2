package com.zenvonor.hr.mivitor.history

import com.zenvonor.hr.accountswitching.LogoutType
import kotlin.jvm.internal.Lambda
import logout.LogoutEvent
import session.SessionCleaner

internal class MiviTorHistoryViewModelEmployee1(private val viewModel: MiviTorHistoryViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Clears the session first, then emits a logout tagged PREFERENCES_INCONSISTENCY_LOGOUT.
        SessionCleaner.clear(viewModel.context())
        viewModel.events.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
