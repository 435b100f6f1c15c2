/*
 * Resolves account preferences, the repository and a BackendManager from the Koin scope, then
 * constructs an OnboardingViewModel with the preferences first and the repository second. Every
 * one of the three lookups must succeed before construction is reached.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import onboarding.OnboardingViewModel
import org.koin.core.scope.Scope

internal class LaunchModuleViewModel1 :
    Function2<Scope, ParametersHolder, OnboardingViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): OnboardingViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        val backendManager: BackendManager = p1.get()
        return OnboardingViewModel(appStorage, repository)
    }
}
