/*
 * Returns a new SplashViewModel built with no dependencies and reads neither the scope nor the
 * parameters.
 */
package com.zenvonor.hr

import splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserSessionModuleViewModel21 : Function2<Scope, ParametersHolder, SplashViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): SplashViewModel {
        return SplashViewModel()
    }
}
