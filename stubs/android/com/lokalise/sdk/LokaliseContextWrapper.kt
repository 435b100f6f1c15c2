// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.LokaliseContextWrapper (the SDK is not
// served here), written from the app's callers: BaseActivity.attachBaseContext calls
// LokaliseContextWrapper.wrap(newBase). The wrapped context applies the locale chosen with
// Lokalise.setLocale (if any) and serves its strings through LokaliseResources.
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {

    private val lokaliseResources: LokaliseResources by lazy { LokaliseResources(base.resources) }

    override fun getResources(): Resources = lokaliseResources

    companion object {
        @JvmStatic
        fun wrap(context: Context): ContextWrapper {
            val locale = Lokalise.currentLocale
            val localized = if (locale != null && context.resources.configuration.locales[0] != locale) {
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(locale)
                context.createConfigurationContext(configuration)
            } else {
                context
            }
            return LokaliseContextWrapper(localized)
        }
    }
}
