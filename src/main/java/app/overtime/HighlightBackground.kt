package app.overtime

import android.graphics.Color
import android.widget.TextView

/**
 * Shows a preview text as a placeholder block (highlight = true: a light grey bar, the text itself
 * hidden) or as plain text (false). The send quick feedback screen's name and comment previews
 * start highlighted until the user fills them in.
 */
fun TextView.setHighlightBackground(highlight: Boolean) {
    if (highlight) {
        setBackgroundColor(PLACEHOLDER_GREY)
        setTextColor(Color.TRANSPARENT)
    } else {
        setBackgroundColor(Color.TRANSPARENT)
        setTextColor(PREVIEW_TEXT)
    }
}

private val PLACEHOLDER_GREY = Color.parseColor("#E6E8EC")
private val PREVIEW_TEXT = Color.parseColor("#1F2937")
