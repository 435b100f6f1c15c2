/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * ClockViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import clock.ClockViewModel
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel20 : Function2<Scope, ParametersHolder, ClockViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ClockViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return ClockViewModel(appStorage, repository)
    }
}
