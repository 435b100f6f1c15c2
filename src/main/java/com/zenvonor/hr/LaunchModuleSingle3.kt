/*
 * Builds a MainViewModel from a GeofencingUseCase and a GeofenceEventSink, resolved from the Koin
 * scope and passed in that order. If either lookup fails, the view model is never constructed.
 */
package com.zenvonor.hr

import org.koin.core.parameter.ParametersHolder
import com.zenvonor.hr.api.GeofencingUseCase
import com.zenvonor.hr.main.MainViewModel
import org.koin.core.scope.Scope
import geofence.GeofenceEventSink

internal class LaunchModuleSingle3 : Function2<Scope, ParametersHolder, MainViewModel> {
    override operator fun invoke(p1: Scope, p2: ParametersHolder): MainViewModel {
        val geofencingUseCase: GeofencingUseCase = p1.get()
        val geofenceEventSink: GeofenceEventSink = p1.get()
        return MainViewModel(geofencingUseCase, geofenceEventSink)
    }
}
