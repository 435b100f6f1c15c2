/*
 * Returns a new PermissionsViewModel with no constructor arguments and reads neither the scope nor
 * the parameters.
 */
package com.zenvonor.hr

import permissions.PermissionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel8 :
    Function2<Scope, ParametersHolder, PermissionsViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): PermissionsViewModel {
        return PermissionsViewModel()
    }
}
