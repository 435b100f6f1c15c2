package app.ui.settings

import java.util.Locale

/**
 * Turns a name as the API or the system writes it into a display name: the first letter in title
 * case (in the device's locale), the rest unchanged, e.g. "full name" -> "Full name",
 * "español" -> "Español". Written from its callers (signing field titles, language lists).
 */
object NameFormatter {
    @JvmStatic
    fun format(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }
}
