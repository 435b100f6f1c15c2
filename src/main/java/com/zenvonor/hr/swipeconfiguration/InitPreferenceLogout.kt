/*
 * Reselects the latest account on the view model's account manager, then posts a
 * preferences-inconsistency logout event for observers of viewModel.logout.
 */
package com.zenvonor.hr.swipeconfiguration

import com.zenvonor.hr.accountswitching.LogoutType
import app.approval.EmployeeViewModel
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event
import kotlin.jvm.internal.Lambda

internal class InitPreferenceLogout(
  private val viewModel: EmployeeViewModel,
  ) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The reselection runs before the event is posted, so the account switch has already been
    // requested when the logout is queued.
    AccountManager.reselectLatest(
      viewModel.accountManager
    )
    viewModel.logout.postValue(
      Event(
        LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT,
      ),
    )
  }
}
