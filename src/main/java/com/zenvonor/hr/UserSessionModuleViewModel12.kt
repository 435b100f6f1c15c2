/*
 * Resolves account preferences and the repository from the Koin scope and constructs a
 * ProfileViewModel with them in that order. A missing definition fails at its lookup.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import profile.ProfileViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel12 :
    Function2<Scope, ParametersHolder, ProfileViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return ProfileViewModel(appStorage, repository)
    }
}
