/*
 * Looks up the repository before account preferences, yet constructs AccountSwitchingViewModel
 * with the preferences first. Both come from the Koin scope, and the parameters are never read.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel24 :
    Function2<Scope, ParametersHolder, AccountSwitchingViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AccountSwitchingViewModel {
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        return AccountSwitchingViewModel(appStorage, repository)
    }
}
