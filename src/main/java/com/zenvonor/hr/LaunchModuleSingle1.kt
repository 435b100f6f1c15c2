package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.core.scope.Scope

internal class LaunchModuleSingle1 : Function2<Scope, ParametersHolder, ThemeSettings> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): ThemeSettings {
        // Needs no dependencies, and any lookup parameters in params go unread.
        return ThemeSettings()
    }
}
