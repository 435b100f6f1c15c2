/*
 * Callable that clears the view model's user session first, then emits a logout event of type
 * PREFERENCES_INCONSISTENCY_LOGOUT through the view model's logoutEvent.
 */
package com.zenvonor.hr.employeeprofile.documents.details

import com.zenvonor.hr.accountswitching.LogoutType
import logout.LogoutEvent
import session.clearUserSession

private class LoggedInEmployeeIdLogout(
    private val viewModel: DocumentDetailsComposeViewModel
) : () -> Unit {
    override fun invoke() {
        clearUserSession(viewModel.userSession())
        viewModel.logoutEvent.value = LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT)
    }
}
