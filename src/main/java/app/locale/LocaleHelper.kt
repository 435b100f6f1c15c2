/*
 * Chooses the app locale and applies it. resolveLocale first tries a tag saved in the release
 * preferences. Failing that, it matches the system's first locale, then the account's locale,
 * against DebugFlags.supportedLocales; a match is saved and DebugFlags.localeOverridden is set.
 * Otherwise it falls back to DebugFlags.defaultLocale. applyLocale reports the chosen tag in a
 * bundle, then hands it to Lokalise and to the JVM default.
 */
package app.locale

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import app.callbacks.EventListener2
import app.preferences.AccountPreferences
import app.util2.UiHelpers
import com.lokalise.sdk.Lokalise
import java.util.Locale

object LocaleHelper {

    @JvmStatic
    fun resolveLocale(preferences: AccountPreferences): Locale {
        // An empty saved string counts as absent, and any exception from reading or parsing the
        // saved tag also yields null, so matching runs instead.
        var resolved: Locale? = try {
            UiHelpers.getReleasePrefs(preferences.context).getString("gdoiuhbiadgjbfbj", "")!!.takeIf(String::isNotEmpty)?.let(Locale::forLanguageTag)
        } catch (e: Exception) {
            null
        }

        if (resolved == null) {
            val systemLocale = Resources.getSystem().configuration.locales[0]
            // Whole language tags are compared, so a system "en-US" does not match a supported
            // "en-GB".
            val systemMatch = DebugFlags.supportedLocales.firstOrNull { systemLocale.toLanguageTag() == it.toLanguageTag() }
            if (systemMatch != null) {
                UiHelpers.saveString(preferences.context, "gdoiuhbiadgjbfbj", systemMatch.toLanguageTag())
                DebugFlags.localeOverridden = true
                resolved = systemMatch
            } else {
                // The account locale may be a bare language code; map it to a supported tag
                val server = when (val lang = preferences.getUser({}).locale.orEmpty()) {
                    "en" -> "en-GB"
                    "fr" -> "fr-FR"
                    else -> lang
                }
                // For example, an account locale "fr" becomes "fr-FR" before matching, while "de"
                // passes through unchanged and matches only if "de" itself is supported.
                val serverLocale = Locale.forLanguageTag(server)
                val serverMatch = DebugFlags.supportedLocales.firstOrNull { serverLocale.toLanguageTag() == it.toLanguageTag() }
                if (serverMatch != null) {
                    UiHelpers.saveString(preferences.context, "gdoiuhbiadgjbfbj", serverMatch.toLanguageTag())
                    DebugFlags.localeOverridden = true
                    resolved = serverMatch
                }
            }
        }

        // When nothing matches, nothing is saved, so the same matching runs again on the next
        // call.
        return resolved ?: DebugFlags.defaultLocale
    }

    @JvmStatic
    fun applyLocale(preferences: AccountPreferences, context: Context?, tagManager: EventListener2) {
        val locale = resolveLocale(preferences)
        val bundle = Bundle()
        bundle.putString("debug_language_tag_load", locale.toLanguageTag())
        tagManager.onBundleEnd(bundle, "debug_language_tag_load")
        Lokalise.setLocale(locale.language, locale.country, locale.variant, context)
        // Setting the JVM default as well affects every later default-locale formatting call in
        // the process.
        Locale.setDefault(locale)
    }
}
