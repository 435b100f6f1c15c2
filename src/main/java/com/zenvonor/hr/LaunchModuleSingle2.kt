/*
 * Creates a LocationProvider around the Context resolved from the Koin scope. The lookup fails if
 * no Context is registered, and the parameters go unread.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import android.content.Context
import com.zenvonor.hr.location.LocationProvider
import org.koin.core.scope.Scope

internal class LaunchModuleSingle2 :
    Function2<Scope, ParametersHolder, LocationProvider> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): LocationProvider {
        val context: Context = p1.get()
        return LocationProvider(context)
    }
}
