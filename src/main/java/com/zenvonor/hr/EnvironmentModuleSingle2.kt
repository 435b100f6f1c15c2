/*
 * Creates a new EnvironmentSettings with no arguments on every invocation and reads neither the
 * scope nor the parameters.
 */
package com.zenvonor.hr

import environment.EnvironmentSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EnvironmentModuleSingle2 :
    Function2<Scope, ParametersHolder, EnvironmentSettings> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): EnvironmentSettings {
        return EnvironmentSettings()
    }
}
