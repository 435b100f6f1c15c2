/*
 * Resolves account preferences and then the repository from the Koin scope and constructs a
 * KeyResultsViewModel with them in that same order. The parameters holder is ignored.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.goals.details.keyresults.KeyResultsViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel22 :
    Function2<Scope, ParametersHolder, KeyResultsViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): KeyResultsViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return KeyResultsViewModel(appStorage, repository)
    }
}
