package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import clock.ClockViewModel
import com.zenvonor.hr.api.SageHRRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel20 : Function2<Scope, ParametersHolder, ClockViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ClockViewModel {
        // ClockViewModel gets storage then repository; nothing from the lookup parameters in p2 is
        // used.
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        return ClockViewModel(appStorage, repository)
    }
}
