// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.Lokalise object (the SDK is not served
// here), written from the app's callers: the Application calls init, setPreRelease, addCallback and
// getAvailableLocales; LocaleHelper calls setLocale. There is no over-the-air translation service
// here, so the app keeps using its bundled strings: init records the settings, setLocale switches the
// locale the wrapped contexts use, and getAvailableLocales lists the locales the bundled resources
// provide. Registered callbacks are kept; no over-the-air update ever runs, so none is reported.
package com.lokalise.sdk

import android.content.Context
import android.content.res.Configuration
import com.lokalise.sdk.ota.LokaliseOtaUpdateCallback
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

object Lokalise {
    @Volatile
    var isInitialized: Boolean = false
        private set

    private var appContext: Context? = null
    var sdkToken: String? = null
        private set
    var projectId: String? = null
        private set
    var fallbackStrategy: LokaliseFallbackStrategy = LokaliseFallbackStrategy.WITH_BUNDLE_DEFAULT_LANGUAGE
        private set
    var isPreRelease: Boolean = false
        private set

    /** The locale chosen with setLocale; null until one is set (the device locale applies). */
    @Volatile
    var currentLocale: Locale? = null
        private set

    private val callbacks = CopyOnWriteArrayList<LokaliseOtaUpdateCallback>()

    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        sdkToken: String,
        projectId: String,
        fallbackStrategy: LokaliseFallbackStrategy = LokaliseFallbackStrategy.WITH_BUNDLE_DEFAULT_LANGUAGE,
    ) {
        appContext = context.applicationContext ?: context
        this.sdkToken = sdkToken
        this.projectId = projectId
        this.fallbackStrategy = fallbackStrategy
        isInitialized = true
    }

    @JvmStatic
    fun setPreRelease(preRelease: Boolean) {
        isPreRelease = preRelease
    }

    @JvmStatic
    fun addCallback(callback: LokaliseOtaUpdateCallback) {
        callbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun removeCallback(callback: LokaliseOtaUpdateCallback) {
        callbacks.remove(callback)
    }

    /** The locales the app's bundled resources provide (no downloaded bundle exists here). */
    @JvmStatic
    fun getAvailableLocales(): List<Locale> {
        val context = appContext ?: return emptyList()
        return context.assets.locales
            .filter { it.isNotEmpty() }
            .map { Locale.forLanguageTag(it) }
            .distinct()
    }

    /** Switches the locale used for the app's strings and for contexts wrapped from now on. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLocale(language: String, country: String, variant: String, context: Context?) {
        val locale = Locale(language, country, variant)
        currentLocale = locale
        Locale.setDefault(locale)
        val target = context ?: appContext ?: return
        val resources = target.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
