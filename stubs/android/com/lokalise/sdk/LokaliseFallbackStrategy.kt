// Stand-in for the Lokalise Android SDK's com.lokalise.sdk.LokaliseFallbackStrategy (the SDK is not
// served here), written from the app's callers: the app passes WITH_BUNDLE_DEFAULT_LANGUAGE to
// Lokalise.init. It says which strings are used when a key has no translation for the locale.
package com.lokalise.sdk

enum class LokaliseFallbackStrategy {
    /** Fall back to the strings bundled with the app in its default language. */
    WITH_BUNDLE_DEFAULT_LANGUAGE,

    /** Fall back to the strings bundled with the app for the current locale. */
    WITH_BUNDLE
}
