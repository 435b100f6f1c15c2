/*
 * Behaves exactly like InitPreferenceLogout: it reselects the latest account, then posts a
 * PREFERENCES_INCONSISTENCY_LOGOUT event.
 */
package com.zenvonor.hr.swipeconfiguration

import com.zenvonor.hr.accountswitching.LogoutType
import app.approval.EmployeeViewModel
import com.zenvonor.hr.accountswitching.AccountManager
import events.Event
import kotlin.jvm.internal.Lambda

internal class SaveSwipeStateLogout(
  private val viewModel: EmployeeViewModel,
  ) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    AccountManager.reselectLatest(
      viewModel.accountManager
    )
    // The event goes through postValue, which queues it on LiveData instead of setting it
    // directly.
    viewModel.logout.postValue(
      Event(
        LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT,
      ),
    )
  }
}
