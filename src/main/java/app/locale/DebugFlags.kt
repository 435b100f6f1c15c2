package app.locale

import java.util.Locale

/**
 * Process-wide switches read by the start path and LocaleHelper. The debug switches are off in
 * this build; the locale values describe the languages the app's texts come in.
 */
object DebugFlags {

    /** Debug tools (read by BaseActivity) are off. */
    @JvmField
    var enabled: Boolean = false

    /** Prefetching of start data (read by the Application) is off. */
    const val PREFETCH_ENABLED: Boolean = false

    /** Set when a locale change asks the navigation host to recreate the activity. */
    @JvmField
    var recreatePending: Boolean = false

    /** Set once LocaleHelper has stored a locale chosen from the system or the account. */
    @JvmField
    var localeOverridden: Boolean = false

    /** The locales the texts exist in; LocaleHelper matches tags exactly against these. */
    @JvmField
    val supportedLocales: List<Locale> = listOf(
        Locale.forLanguageTag("en-GB"),
        Locale.forLanguageTag("en-US"),
        Locale.forLanguageTag("fr-FR"),
        Locale.forLanguageTag("de-DE"),
    )

    /** Used when neither the stored, system nor account locale is supported. */
    @JvmField
    val defaultLocale: Locale = Locale.forLanguageTag("en-GB")
}
