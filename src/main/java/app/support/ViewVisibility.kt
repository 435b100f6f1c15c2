package app.support

import android.view.View

/** INVISIBLE when [invisible], else VISIBLE (the day cells of the calendar keep their slot). */
fun View.invisibleIf(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** VISIBLE when [visible], else GONE. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
