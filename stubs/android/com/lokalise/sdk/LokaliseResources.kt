// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.LokaliseResources (the SDK is not served
// here), written from the app's callers: the app casts a wrapped context's resources to it and calls
// getString(id). There is no over-the-air translation source here, so every string comes from the
// strings bundled with the app, read through the base resources (same assets, display metrics and
// configuration, so the locale set with Lokalise.setLocale applies).
package com.lokalise.sdk

import android.content.res.Resources

@Suppress("DEPRECATION")
class LokaliseResources(val baseResources: Resources) :
    Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration) {

    override fun getText(id: Int): CharSequence = baseResources.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? = baseResources.getText(id, def)

    override fun getString(id: Int): String = baseResources.getString(id)

    override fun getString(id: Int, vararg formatArgs: Any?): String = baseResources.getString(id, *formatArgs)

    override fun getQuantityText(id: Int, quantity: Int): CharSequence = baseResources.getQuantityText(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int): String = baseResources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        baseResources.getQuantityString(id, quantity, *formatArgs)

    override fun getTextArray(id: Int): Array<CharSequence> = baseResources.getTextArray(id)

    override fun getStringArray(id: Int): Array<String> = baseResources.getStringArray(id)
}
