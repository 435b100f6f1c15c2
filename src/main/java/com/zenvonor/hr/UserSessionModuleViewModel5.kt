/*
 * Builds an EmployeeViewModel from account preferences, the repository and a ConnectivityChecker,
 * resolved from the Koin scope and passed in that order. A missing definition for any of them
 * fails before construction.
 */
package com.zenvonor.hr

import connectivity.ConnectivityChecker
import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope
import employee.EmployeeViewModel

internal class UserSessionModuleViewModel5 : Function2<Scope, ParametersHolder, EmployeeViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): EmployeeViewModel {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        val connectivityChecker: ConnectivityChecker = p1.get()
        return EmployeeViewModel(appStorage, repository, connectivityChecker)
    }
}
