package com.zenvonor.hr.host

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Play services' fused location on the host, which has no Play services to bind to: its current
 * location is the platform's last known GPS fix, which a test sets through Robolectric's
 * ShadowLocationManager. Only getCurrentLocation answers. robolectric.properties names it for every
 * test: a per-test shadow would start another sandbox, with a second stand-in.
 */
@Implements(LocationServices::class)
class HostFusedLocation {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                check(method.name == "getCurrentLocation") { "the host answers no ${method.name}" }
                Tasks.forResult(context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
            } as FusedLocationProviderClient
    }
}
