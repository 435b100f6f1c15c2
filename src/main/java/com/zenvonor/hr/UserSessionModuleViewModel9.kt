package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope
import shifts.ShiftViewModel

internal class UserSessionModuleViewModel9 : Function2<Scope, ParametersHolder, ShiftViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ShiftViewModel {
        // Storage precedes repository both in the lookups and in the ShiftViewModel constructor
        // call.
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        return ShiftViewModel(appStorage, repository)
    }
}
