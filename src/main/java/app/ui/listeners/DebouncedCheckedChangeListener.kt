package app.ui.listeners

import android.os.SystemClock
import android.widget.CompoundButton

/** Debounced and throttled checked change listener.
 * Helps to avoid duplicate click actions when user rapidly clicks at a single view.
 */
class DebouncedCheckedChangeListener(
    /** The action to perform on check change */
    private val action: (CompoundButton, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    /** Defines the latest saved check time */
    private var lastChangeTime: Long = 0


    /**
     * Uses a 2000 ms window. The button's checked state has already changed when a call is
     * dropped, so the view can show a state the action never received.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        /** Get a current time in milliseconds */
        val currentTimeMillis = SystemClock.elapsedRealtime()

        /** If time since last saving time is less than the specified debounce time do nothing */
        if ((currentTimeMillis - lastChangeTime) < 2000) {
            return
        }
        // Only accepted changes restart the window.
        lastChangeTime = SystemClock.elapsedRealtime()
        /** Run the action the listener is supposed to do */
        action(buttonView, isChecked)
    }
}
