package com.zenvonor.hr.swipeconfiguration

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import kotlin.jvm.internal.Lambda
import session.SessionManager

internal class InitPreferenceLogout(
  private val viewModel: SwipeConfigurationViewModel,
  ) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The session is reset first, so it is already cleared when the logout event is posted.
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
