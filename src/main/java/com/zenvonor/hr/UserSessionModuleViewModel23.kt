package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.goals.GoalsViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel23 :
    Function2<Scope, ParametersHolder, GoalsViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): GoalsViewModel {
        // Each invocation constructs a new GoalsViewModel from the storage and repository in the
        // scope.
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        return GoalsViewModel(repository, appStorage)
    }
}
