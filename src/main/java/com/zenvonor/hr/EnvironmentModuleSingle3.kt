package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import android.content.Context
import org.koin.core.scope.Scope

internal class EnvironmentModuleSingle3 :
    Function2<Scope, ParametersHolder, AccountPreferences> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): AccountPreferences {
        // A Context and the logger must be registered in the scope, or these lookups fail.
        val context: Context = scope.get()
        return AccountPreferences(context, scope.get())
    }
}
