package com.zenvonor.hr

import accounts.AccountSwitcher
import session.SessionProvider
import storage.AppStorage
import org.koin.core.parameter.ParametersHolder
import com.zenvonor.hr.api.SageHRRepository
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class AccountSwitchingModuleSingle1 :
    Function2<Scope, ParametersHolder, AccountSwitcher> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AccountSwitcher {
        val appStorage: AppStorage = p1.get()
        val repository: SageHRRepository = p1.get()
        val sessionProvider: SessionProvider = p1.get()
        // The constructor takes session, storage, repository, unlike the fetch order; the distinct
        // types stop a swap from compiling.
        return AccountSwitcher(sessionProvider, appStorage, repository)
    }
}
