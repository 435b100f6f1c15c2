/*
 * Resolves account preferences and the repository from the Koin scope and passes them to a new
 * SupportViewModel, preferences first. The parameters holder is not read.
 */
package com.zenvonor.hr

import support.SupportViewModel
import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class LaunchModuleViewModel5 : Function2<Scope, ParametersHolder, SupportViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SupportViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return SupportViewModel(appStorage, repository)
    }
}
