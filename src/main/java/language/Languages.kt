package language

import app.locale.DebugFlags
import java.util.Locale

/**
 * The languages the profile's language switcher offers: the locales the app's texts come in
 * (the same list LocaleHelper matches the stored, system and account locales against).
 */
object Languages {
    val supported: List<Locale>
        get() = DebugFlags.supportedLocales
}
