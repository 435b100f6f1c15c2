package com.zenvonor.hr

import com.zenvonor.hr.accountswitching.AccountManager
import app.preferences.AccountPreferences
import org.koin.core.parameter.ParametersHolder
import com.zenvonor.hr.api.ISageHRRepository
import org.koin.core.scope.Scope

internal class AccountSwitchingModuleSingle1 :
    Function2<Scope, ParametersHolder, AccountManager> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AccountManager {
        val appStorage: AccountPreferences = p1.get()
        val repository: ISageHRRepository = p1.get()
        val sessionProvider: AccountPreferences = p1.get()
        // The constructor takes session, storage, repository, unlike the fetch order; the distinct
        // types stop a swap from compiling.
        return AccountManager(sessionProvider, appStorage, repository)
    }
}
