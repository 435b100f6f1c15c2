/*
 * Looks up the repository before account preferences, yet passes the preferences first to
 * DashboardViewModel. Both come from the Koin scope, and the parameters go unread.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope
import dashboard.DashboardViewModel

internal class UserSessionModuleViewModel13 : Function2<Scope, ParametersHolder, DashboardViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): DashboardViewModel {
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        return DashboardViewModel(appStorage, repository)
    }
}
