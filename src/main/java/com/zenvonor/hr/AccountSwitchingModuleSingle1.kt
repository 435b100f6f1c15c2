/*
 * Builds an AccountManager by resolving account preferences and the repository from the Koin
 * scope, and never reads the parameters holder.
 */
package com.zenvonor.hr

import com.zenvonor.hr.accountswitching.AccountManager
import app.preferences.AccountPreferences
import org.koin.core.parameter.ParametersHolder
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class AccountSwitchingModuleSingle1 :
    Function2<Scope, ParametersHolder, AccountManager> {
    override operator fun invoke(scope: Scope, params: ParametersHolder): AccountManager {
        val appStorage: AccountPreferences = scope.get()
        val repository: ISageHRRepository = scope.get()
        // This lookup has the same type as appStorage, so both values come from one
        // AccountPreferences definition, and the compiler would not flag a swap of the first two
        // constructor arguments.
        val sessionProvider: AccountPreferences = scope.get()
        return AccountManager(sessionProvider, appStorage, repository)
    }
}
