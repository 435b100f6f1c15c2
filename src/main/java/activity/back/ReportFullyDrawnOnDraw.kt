/*
 * Runs a queued runnable on the next draw of the activity's decor view. Its draw listener stays
 * attached until the fully-drawn reporter has reported, or until ten seconds after construction
 * pass with nothing queued. pendingRunnable and drawPending are shared between execute, onDraw and
 * run.
 */
package activity.back

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.l0_2

class ReportFullyDrawnOnDraw(
    val activity: ComponentActivity
) : FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    var pendingRunnable: Runnable? = null
    var drawPending = false
    // The draw listener is dropped once this moment passes without pending work.
    val timeoutMillis = SystemClock.uptimeMillis() + 10_000

    fun addDrawListener(decorView: View) {
        if (!drawPending) {
            drawPending = true
            decorView.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        // Only the latest runnable is kept, so queuing twice before a draw drops the first.
        pendingRunnable = runnable
        val decorView = activity.window.decorView
        if (drawPending) {
            val mainLooper = Looper.getMainLooper()
            // invalidate must be called on the UI thread, so other threads use postInvalidate.
            if (Looper.myLooper() == mainLooper) {
                decorView.invalidate()
            } else decorView.postInvalidate()
        } else decorView.postOnAnimation(
            l0_2(this, 4)
        )
    }

    override fun onDraw() {
        val liveRunnable = pendingRunnable
        if (liveRunnable != null) {
            liveRunnable.run()
            pendingRunnable = null
            val fullyDrawnReporter = activity.fullyDrawnReporter
            val isFullyDrawn = synchronized(fullyDrawnReporter.lock) {
                fullyDrawnReporter.reportedFullyDrawn
            }
            if (isFullyDrawn) {
                drawPending = false
                // Removal is posted rather than done here, because a draw listener cannot be
                // removed while draws are being dispatched.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > timeoutMillis) {
            // Example: built at uptime 5,000, the deadline is 15,000, so an empty draw at 15,001
            // schedules removal.
            drawPending = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }

}
