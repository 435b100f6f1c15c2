/*
 * Resolves account preferences first but passes the repository first to GoalsViewModel. Their
 * types differ, so a swap of the arguments would fail to compile.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.goals.GoalsViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel23 :
    Function2<Scope, ParametersHolder, GoalsViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GoalsViewModel {
        val appStorage: AccountPreferences = scope.get()
        val repository: ISageHRRepository = scope.get()
        return GoalsViewModel(repository, appStorage)
    }
}
