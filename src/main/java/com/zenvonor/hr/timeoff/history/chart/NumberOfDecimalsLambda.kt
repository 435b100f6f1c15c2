/*
 * Callback that clears session data through the view model's context, then posts a
 * preferences-inconsistency logout event to its event stream.
 */
package com.zenvonor.hr.timeoff.history.chart

import com.zenvonor.hr.accountswitching.LogoutType
import logout.LogoutEvent
import session.SessionData

class NumberOfDecimalsLambda(val viewModel: TimeOffHistoryChartViewModel) : () -> Unit {
    override fun invoke() {
        SessionData.clear(viewModel.context())
        viewModel.events.post(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
