package app.input

import android.text.InputFilter
import android.text.Spanned

/**
 * The input filter the text fields use to keep emoji out (TextInputField installs it unless
 * allowEmojis is set): characters of the surrogate (pairs outside the basic plane, where emoji
 * live) and other-symbol categories are dropped from what is typed or pasted.
 */
object EmojiFilter {

    val filter: InputFilter = InputFilter { source: CharSequence, start: Int, end: Int, _: Spanned, _: Int, _: Int ->
        var kept: StringBuilder? = null
        for (index in start until end) {
            val type = Character.getType(source[index])
            val isEmoji = type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
            if (isEmoji) {
                if (kept == null) kept = StringBuilder(source.subSequence(start, index))
            } else {
                kept?.append(source[index])
            }
        }
        // null keeps the input as it is; otherwise the input without the emoji characters.
        kept
    }
}
