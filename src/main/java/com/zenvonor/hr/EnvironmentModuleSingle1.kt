/*
 * Creates a new EnvironmentDefaults with no arguments on every invocation and reads neither the
 * scope nor the parameters.
 */
package com.zenvonor.hr

import environment.EnvironmentDefaults
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EnvironmentModuleSingle1 :
    Function2<Scope, ParametersHolder, EnvironmentDefaults> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): EnvironmentDefaults {
        return EnvironmentDefaults()
    }
}
