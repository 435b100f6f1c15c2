/*
 * Zero-argument callback that clears the session for the view model's current user, then hands a
 * PREFERENCES_INCONSISTENCY_LOGOUT event to logoutEvents.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.accountswitching.LogoutType
import logout.LogoutEvent
import session.SessionCleaner

class PayrollSingleViewModelEmployeeIdLambda(private val viewModel: PayrollSingleViewModel) : () -> Unit {

    override fun invoke() {
        SessionCleaner.clearSession(viewModel.currentUserId)
        viewModel.logoutEvents.k(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))

    }

}
