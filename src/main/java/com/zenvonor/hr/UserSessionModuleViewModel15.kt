/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * TeamViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import team.TeamViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel15 : Function2<Scope, ParametersHolder, TeamViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): TeamViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return TeamViewModel(appStorage, repository)
    }
}
