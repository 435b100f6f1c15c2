/*
 * Builds a WorkZonesViewModel from the geofencing use case, repository and account preferences,
 * resolved from the Koin scope and passed in that order. The first lookup that has no definition
 * stops construction, and the parameters holder is ignored.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel25 :
    Function2<Scope, ParametersHolder, WorkZonesViewModel> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): WorkZonesViewModel {
        val geofencingUseCase: GeofencingUseCase = scope.get()
        val repository: ISageHRRepository = scope.get()
        val appStorage: AccountPreferences = scope.get()
        return WorkZonesViewModel(geofencingUseCase, repository, appStorage)
    }
}
