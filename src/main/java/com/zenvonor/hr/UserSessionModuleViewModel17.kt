/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * LeaveViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import leave.LeaveViewModel
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel17 : Function2<Scope, ParametersHolder, LeaveViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): LeaveViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return LeaveViewModel(appStorage, repository)
    }
}
