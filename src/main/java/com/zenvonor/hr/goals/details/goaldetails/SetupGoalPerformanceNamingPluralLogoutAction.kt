package com.zenvonor.hr.goals.details.goaldetails

import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import com.zenvonor.hr.accountswitching.AccountManager
import app.goals.detail.PerformanceReviewViewModel

private class SetupGoalPerformanceNamingPluralLogoutAction(
    private val viewModel: PerformanceReviewViewModel
): () -> Unit {

    override fun invoke() {
        // The latest account is reselected before the logout event is posted; keep this order as is.
        AccountManager.reselectLatest(viewModel.accountManager)
        viewModel.logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
