package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import team.TeamViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel15 : Function2<Scope, ParametersHolder, TeamViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): TeamViewModel {
        // TeamViewModel takes storage and repository in fetch order; parameters in p2 are unused.
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        return TeamViewModel(appStorage, repository)
    }
}
