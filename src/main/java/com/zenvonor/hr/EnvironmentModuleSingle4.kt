/*
 * Wraps the SharedPreferences resolved from the Koin scope in a PreferencesStore. The lookup fails
 * if no SharedPreferences definition is registered, and the parameters holder is ignored.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import android.content.SharedPreferences
import com.zenvonor.hr.preferences.PreferencesStore
import org.koin.core.scope.Scope

internal class EnvironmentModuleSingle4 :
    Function2<Scope, ParametersHolder, PreferencesStore> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): PreferencesStore {
        val sharedPreferences: SharedPreferences = p1.get()
        return PreferencesStore(sharedPreferences)
    }
}
