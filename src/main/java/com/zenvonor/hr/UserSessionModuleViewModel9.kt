/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * ShiftViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope
import shifts.ShiftViewModel

internal class UserSessionModuleViewModel9 : Function2<Scope, ParametersHolder, ShiftViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ShiftViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return ShiftViewModel(appStorage, repository)
    }
}
