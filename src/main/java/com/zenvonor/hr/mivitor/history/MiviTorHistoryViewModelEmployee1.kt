/*
 * No-argument callback that first clears accounts through AccountManager, passing the view model's
 * accountManager, then sets the view model's logout value to an Event holding
 * PREFERENCES_INCONSISTENCY_LOGOUT.
 */
package com.zenvonor.hr.mivitor.history

import com.zenvonor.hr.accountswitching.LogoutType
import kotlin.jvm.internal.Lambda
import app.ui.callbacks.MiviTorHistoryViewModel
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event

internal class MiviTorHistoryViewModelEmployee1(private val viewModel: MiviTorHistoryViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
