/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * LaunchViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import launch.LaunchViewModel
import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class LaunchModuleViewModel4 : Function2<Scope, ParametersHolder, LaunchViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): LaunchViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return LaunchViewModel(appStorage, repository)
    }
}
