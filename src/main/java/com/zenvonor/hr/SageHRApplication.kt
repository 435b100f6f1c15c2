/*
 * Sets up process-wide services when the application starts. Firebase comes first, then the
 * privacy component gets its integrity provider, then the Lokalise translation SDK, Koin
 * dependency injection and Intercom are set up, in that order. The class also registers itself for
 * activity lifecycle callbacks, so its overrides are invoked on every activity's transitions.
 */
package com.zenvonor.hr

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.google.android.gms.common.internal.Preconditions
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseFallbackStrategy
import com.zenvonor.hr.api.service.Domain

import com.google.firebase.FirebaseApp

import app.locale.DebugFlags
import app.locale.OtaUpdateCallback

import io.intercom.android.sdk.Intercom

import privacy.PrivacyArgs

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import attendance.ClockInOutManager

import app.integrity.IntegrityTokenProvider

import provider.IntegrityProvider

import app.di2.ApiConfig

class SageHRApplication : Application(), Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        // Registering here makes each activity lifecycle override below run for every activity in
        // this process.
        registerActivityLifecycleCallbacks(this)
        // This must run before FirebaseApp.getInstance() is used below.
        FirebaseApp.initializeApp(this)

        val privacyAnalyticsManger =
            FirebaseApp.getInstance().get(PrivacyArgs::class.java) as PrivacyArgs
        val context = ClockInOutManager.instance
        // Throws NullPointerException if ClockInOutManager has no instance yet, which stops
        // startup at this point.
        Preconditions.checkNotNull(context)
        // Looks up the registry entry keyed by IntegrityTokenProvider's class; the cast throws
        // ClassCastException if that entry is not an IntegrityProvider.
        privacyAnalyticsManger.provider =
            privacyAnalyticsManger.registry.get(
                IntegrityTokenProvider::class.java
            ) as IntegrityProvider
        privacyAnalyticsManger.refresher.javaClass
        val prefetchEnabled = DebugFlags.PREFETCH_ENABLED
        // Must come before the other Lokalise calls below, which act on the initialised SDK.
        Lokalise.init(
            this, "YOUR_LOKALISE_SDK_TOKEN", "YOUR_LOKALISE_PROJECT_ID",
            LokaliseFallbackStrategy.WITH_BUNDLE_DEFAULT_LANGUAGE
        )
        val currentDomain: Domain = ApiConfig.defaultDomain
        Lokalise.setPreRelease(false)
        Lokalise.addCallback(OtaUpdateCallback())
        Lokalise.getAvailableLocales().map { it.displayName }.toString()

        // Koin can start only once per process, and onCreate runs once, so appModule's definitions
        // get the application context here.
        startKoin {
            androidContext(this@SageHRApplication)
            modules(appModule)
        }

        val envToUse: Domain = ApiConfig.defaultDomain
        // The API key is a placeholder of the form Intercom checks ("android_sdk-", 52 characters
        // or more): with a malformed one there is no client, and a logout's Intercom.client() throws.
        Intercom.initialize(
            this, "android_sdk-YOUR_INTERCOM_API_KEY_00000000000000000000", "YOUR_INTERCOM_APP_ID"
        )
    }

    override fun onActivityPaused(activity: Activity) {
        activity.localClassName
    }

    override fun onActivityStopped(activity: Activity) {
        activity.localClassName
    }

    /**
     * Invoked for each created activity because of the registration in onCreate.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activity.localClassName
    }

    override fun onActivityStarted(activity: Activity) {
        activity.localClassName
    }

    override fun onActivityResumed(activity: Activity) {
        activity.localClassName
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        activity.localClassName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activity.localClassName
    }

    companion object {

        const val DEFAULT_STATUS_CODE = 0
    }
}
