/*
 * Calls AccountManager.clearAccounts on the out-of-office view model's account manager, then emits
 * a preferences-inconsistency logout event.
 */
package com.zenvonor.hr.newcalendar.pellefen

import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import com.zenvonor.hr.accountswitching.AccountManager

internal class PelleFenViewModelEmployeeId(private val viewModel: OutOfOfficeViewModel): () -> Unit {

    override fun invoke() {
        AccountManager.clearAccounts(viewModel.accountManager)
        // The direct value assignment must happen on the main thread.
        viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
