package app.ui.listeners

import android.os.SystemClock
import android.view.View

/** Debounced and throttled click listener.
 * Helps to avoid duplicate click actions when user rapidly clicks at a single view.
 */
class DebouncedClickListener(

    /**
     *  The action to perform on click
     */
    private val action: (View) -> Unit
) : View.OnClickListener {

    /**
     * Updated only for accepted clicks.
     */
    private var lastClickTime: Long = 0


    /**
     * Clicks within 1000 ms of the last accepted click are dropped and do not extend the window.
     * elapsedRealtime counts from boot, so the first click passes.
     */
    override fun onClick(v: View) {

        /** Get a current time in milliseconds */
        val currentTimeMillis = SystemClock.elapsedRealtime()

        /** Check if a user tried to click too soon */
        if ((currentTimeMillis - lastClickTime) < 1000) {
            return
        }
        /** Save current time since it will progress on the next line with the action */
        lastClickTime = SystemClock.elapsedRealtime()
        /** Perform the action the click listener is supposed to do */
        action(v)
    }
}
