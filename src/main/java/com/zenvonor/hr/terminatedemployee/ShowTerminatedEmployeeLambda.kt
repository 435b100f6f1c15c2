package com.zenvonor.hr.terminatedemployee

import com.zenvonor.hr.accountswitching.LogoutType
import logout.LogoutEvent
import session.SessionData

class ShowTerminatedEmployeeLambda(val viewModel: BannerTerminatedEmployeeViewModel) : () -> Unit {
    override fun invoke() {
        // Session data is cleared before the logout event is posted.
        SessionData.clear(viewModel.context())
        viewModel.events.post(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
