package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import goals.GoalsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel23 :
    Function2<Scope, ParametersHolder, GoalsViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): GoalsViewModel {
        // Each invocation constructs a new GoalsViewModel from the storage and repository in the
        // scope.
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        return GoalsViewModel(appStorage, repository)
    }
}
