package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import storage.AppStorage
import android.content.Context
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

internal class EnvironmentModuleSingle3 :
    Function2<Scope, ParametersHolder, AppStorage> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): AppStorage {
        // A Context must be registered in the scope, or this lookup fails.
        val context: Context = p1.get()
        return AppStorage(context)
    }
}
