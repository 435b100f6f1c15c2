package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel25 :
    Function2<Scope, ParametersHolder, WorkZonesViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): WorkZonesViewModel {
        val geofencingUseCase: GeofencingUseCase = p1.get()
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        // Geofencing use case, repository and storage are passed in fetch order; each must be
        // defined in the scope or its lookup throws.
        return WorkZonesViewModel(geofencingUseCase, repository, appStorage)
    }
}
