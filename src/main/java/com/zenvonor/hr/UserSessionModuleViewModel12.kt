package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import com.zenvonor.hr.api.SageHRRepository
import profile.ProfileViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel12 :
    Function2<Scope, ParametersHolder, ProfileViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): ProfileViewModel {
        // Each call yields a fresh ProfileViewModel; the two dependencies come from p1 by type.
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        return ProfileViewModel(appStorage, repository)
    }
}
