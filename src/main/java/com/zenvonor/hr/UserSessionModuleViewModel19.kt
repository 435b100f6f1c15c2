package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import kotlin.jvm.functions.Function2
import roster.RosterViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel19 : Function2<Scope, ParametersHolder, RosterViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): RosterViewModel {
        // A missing storage or repository definition makes creating RosterViewModel throw at this
        // lookup.
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        return RosterViewModel(appStorage, repository)
    }
}
