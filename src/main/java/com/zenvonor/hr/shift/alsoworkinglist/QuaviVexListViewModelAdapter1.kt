/*
 * Same steps as the history view model's logout callback, for a QuaviVexViewModel: clear accounts
 * via AccountManager with its accountManager, then set logout to an Event holding
 * PREFERENCES_INCONSISTENCY_LOGOUT.
 */
package com.zenvonor.hr.shift.alsoworkinglist

import com.zenvonor.hr.accountswitching.LogoutType
import kotlin.jvm.internal.Lambda
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event
import quavivex.QuaviVexViewModel

internal class QuaviVexListViewModelAdapter1(private val viewModel: QuaviVexViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
