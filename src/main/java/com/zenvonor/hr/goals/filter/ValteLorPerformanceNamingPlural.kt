package com.zenvonor.hr.goals.filter

import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import com.zenvonor.hr.accountswitching.AccountManager
import app.valtelor.handlers.ValteLorViewModel

internal class ValteLorPerformanceNamingPlural(private val viewModel: ValteLorViewModel) : () -> Unit {

    override fun invoke() {
        AccountManager.reselectLatest(viewModel.accountManager)
        // The latest account is reselected before the preferences-inconsistency logout event is posted.
        viewModel.logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
