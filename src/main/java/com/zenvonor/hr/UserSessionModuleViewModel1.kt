/*
 * Resolves six collaborators from the Koin scope: the geofencing use case, repository, account
 * preferences, BackendManager, connectivity checker and session routing. It passes them to
 * LoginRoutingViewModel in exactly that order. The lookups run one after another, so the first
 * missing definition aborts the rest.
 */
package com.zenvonor.hr

import routing.SessionRouting
import org.koin.core.parameter.ParametersHolder
import connectivity.ConnectivityChecker
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.login.routing.LoginRoutingViewModel
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel1 :
    Function2<Scope, ParametersHolder, LoginRoutingViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): LoginRoutingViewModel {
        val geofencingUseCase: GeofencingUseCase = p1.get()
        val repository: ISageHRRepository = p1.get()
        val appStorage: AccountPreferences = p1.get()
        val backendManager: BackendManager = p1.get()
        val connectivityChecker: ConnectivityChecker = p1.get()
        val sessionRouting: SessionRouting = p1.get()
        // The argument order must match the constructor; because all six types differ, a
        // reordering is caught at compile time.
        return LoginRoutingViewModel(
            geofencingUseCase,
            repository,
            appStorage,
            backendManager,
            connectivityChecker,
            sessionRouting
        )
    }
}
