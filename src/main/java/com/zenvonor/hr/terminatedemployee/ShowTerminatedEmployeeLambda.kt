/*
 * Callback that empties the accounts in the view model's account manager, then posts a
 * preferences-inconsistency logout event for observers.
 */
package com.zenvonor.hr.terminatedemployee

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import app.payslips.TerminatedAccessViewModel

class ShowTerminatedEmployeeLambda(val viewModel: TerminatedAccessViewModel) : () -> Unit {
    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        viewModel.logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
