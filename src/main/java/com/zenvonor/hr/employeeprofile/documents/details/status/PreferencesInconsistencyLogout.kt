package com.zenvonor.hr.employeeprofile.documents.details.status

import com.zenvonor.hr.accountswitching.LogoutType
import events.LogoutEvent
import kotlin.jvm.internal.Lambda
import logout.LogoutSupport

// Logs the user out when the stored preferences no longer match the logged-in employee.
internal class PreferencesInconsistencyLogout(
    private val viewModel: DocumentRequestStatusViewModel,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // beforeLogout runs with the view model's context before the logout event is posted to
        // observers.
        LogoutSupport.beforeLogout(viewModel.logoutContext())
        viewModel.logoutEvents.postValue(LogoutEvent(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT))
    }
}
