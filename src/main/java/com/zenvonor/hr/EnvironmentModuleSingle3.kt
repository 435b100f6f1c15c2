package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import app.preferences.AccountPreferences
import android.content.Context
import org.koin.core.scope.Scope

internal class EnvironmentModuleSingle3 :
    Function2<Scope, ParametersHolder, AccountPreferences> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AccountPreferences {
        // A Context and the logger must be registered in the scope, or these lookups fail.
        val context: Context = p1.get()
        return AccountPreferences(context, p1.get())
    }
}
