package app.overtime

import android.view.View
import android.widget.TextView
import java.time.Duration

/**
 * One of the edit screen's break choices (BreakOptionsProvider builds them: 15, 30, 45 and 60
 * minutes, and 5 = a custom length): its id (also read as the option's type), label and length,
 * and whether it is the selected one. Written from its callers.
 */
class BreakOption(
    val id: Int,
    val text: String,
    val duration: Duration,
    var isSelected: Boolean,
) {
    /** The option's kind: its id (5 is the custom length). */
    val type: Int get() = id

    @set:JvmName("setSelectedValue")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}

/** The name the break list and the edit screen's callbacks use for a break option. */
typealias BreakEntry = BreakOption

/** Told the hour and minute picked in a time picker of the edit screen. */
fun interface TimeChangeListener {
    fun onTimeSelected(hour: Int, minute: Int)
}

/** The name the time picker callbacks use for [TimeChangeListener]. */
typealias TimePickListener = TimeChangeListener

/** Told a break length picked on the edit screen. */
fun interface DurationChangeListener {
    fun onDurationSelected(duration: Duration)
}

/** Shows [text] in this view, or hides the view when the text is null or empty. */
fun TextView.setTextOrHide(text: String?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
