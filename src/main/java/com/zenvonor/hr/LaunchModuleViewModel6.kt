/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * SettingsViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class LaunchModuleViewModel6 : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SettingsViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return SettingsViewModel(appStorage, repository)
    }
}
