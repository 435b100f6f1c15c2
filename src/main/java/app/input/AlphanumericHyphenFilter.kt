package app.input

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class AlphanumericHyphenFilter : InputFilter {
    val pattern: Pattern = Pattern.compile("^[a-zA-Z0-9\\-]*$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        for (i in start until end) {
            // The whole source is matched, so one disallowed character rejects the entire
            // insertion.
            if (!pattern.matcher(source).matches()) {
                // Reject the input if it contains characters other than letters, digits and hyphens
                return ""
            }
        }
        // An empty source skips the loop and is accepted.
        return null // Accept the input
    }
}
