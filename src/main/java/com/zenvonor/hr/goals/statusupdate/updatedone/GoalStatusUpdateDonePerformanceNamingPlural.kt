package com.zenvonor.hr.goals.statusupdate.updatedone

import com.zenvonor.hr.accountswitching.AccountManager
import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import goals.args.GoalStatusUpdateDoneViewModel

internal class GoalStatusUpdateDonePerformanceNamingPlural(private val viewModel: GoalStatusUpdateDoneViewModel) :
    () -> Unit {
    override fun invoke() {
        // The latest account is reselected before the logout event is posted, so that order must stay.
        AccountManager.reselectLatest(viewModel.accountManager)
        viewModel.logout.setValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
