package com.zenvonor.hr.goals.company

import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import app.goals.company.CompanyGoalsViewModel
import com.zenvonor.hr.accountswitching.AccountManager

private class CompanyNameLogoutAction(
    private val viewModel: CompanyGoalsViewModel
): () -> Unit {

    override fun invoke() {
        // The latest account is reselected before the logout event goes out; keep this order.
        AccountManager.reselectLatest(viewModel.accountManager)
        viewModel.logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
