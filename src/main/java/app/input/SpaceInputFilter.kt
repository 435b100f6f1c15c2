/*
 * Drops an edit whose source equals a one-space string by returning an empty replacement;
 * returning null keeps the rest.
 */
package app.input

import android.text.InputFilter
import android.text.Spanned

class SpaceInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (source == " ") {  // Disable space
            return ""
        }
        return null
    }
}
