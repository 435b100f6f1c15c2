/*
 * Reselects the latest account on the view model's account manager, and only then emits a
 * preferences-inconsistency logout event.
 */
package com.zenvonor.hr.goals.personal

import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import com.zenvonor.hr.accountswitching.AccountManager
import app.goals.PersonalGoalsViewModel

internal class GoalsPersonalEmptyTextTitlePerformanceNamingPlural(private val viewModel: PersonalGoalsViewModel) :
    () -> Unit {
    override fun invoke() {
        AccountManager.reselectLatest(viewModel.accountManager)
        // postValue queues delivery to the main thread, so this can run from any thread, and
        // observers see it later.
        viewModel.logout.postValue(Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
