/*
 * Wires a BiometricsViewModel exactly as LaunchModuleViewModel2 does: the repository, account
 * preferences and BackendManager are resolved in that order from the Koin scope and passed in that
 * order. Any missing definition stops construction.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.biometrics.BiometricsViewModel
import org.koin.core.scope.Scope

internal class LaunchModuleViewModel3 :
    Function2<Scope, ParametersHolder, BiometricsViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): BiometricsViewModel {
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        val backendManager: BackendManager = p1.get()
        return BiometricsViewModel(repository, appStorage, backendManager)
    }
}
