package com.zenvonor.hr.swipeconfiguration

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import kotlin.jvm.internal.Lambda
import session.SessionManager

internal class SaveSwipeStateLogout(
  private val viewModel: SwipeConfigurationViewModel,
  ) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Same steps as InitPreferenceLogout: reset the session, then post a preferences-inconsistency
   * logout event.
   */
  override fun invoke() {
    SessionManager.reset(
      viewModel.session()
    )
    viewModel.logoutEvent.post(
      LogoutEvent(
        LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT,
      ),
    )
  }
}
