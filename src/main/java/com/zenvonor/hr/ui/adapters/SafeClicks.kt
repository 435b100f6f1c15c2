package com.zenvonor.hr.ui.adapters

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that ignore repeated taps: a second tap within [MIN_INTERVAL_MS] of the last
 * handled one does nothing, so a double tap does not start an action twice.
 */
object SafeClicks {

    const val MIN_INTERVAL_MS = 1000L

    @JvmStatic
    fun setOnSafeClickListener(view: View, onSafeClick: (View) -> Unit) {
        var lastClickTime = 0L
        view.setOnClickListener { clicked ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= MIN_INTERVAL_MS) {
                lastClickTime = now
                onSafeClick(clicked)
            }
        }
    }
}
