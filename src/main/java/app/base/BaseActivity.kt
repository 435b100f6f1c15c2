/*
 * Wraps the activity's base context with LokaliseContextWrapper and sends a breadcrumb string
 * through the injected ResultCallback from every lifecycle callback it overrides. onStart,
 * onRestart and onStop are final, so subclasses cannot skip those breadcrumbs. Each breadcrumb is
 * sent before the super call, except in onCreate, where it follows it.
 */
package app.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ResultCallback
import app.locale.DebugFlags
import com.lokalise.sdk.LokaliseContextWrapper
import org.koin.android.ext.android.inject

/**
 * Base activity that records a breadcrumb for each lifecycle callback and wraps the base context for Lokalise.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Resolved lazily by Koin on first use, which is attachBaseContext, so a ResultCallback must
     * be registered before any activity is attached.
     */
    private val analyticsTracker: ResultCallback by inject()

    override fun attachBaseContext(newBase: Context) {
        analyticsTracker.onMessage("activity_attachbasecontext")
        val debugEnabled = DebugFlags.enabled

        // The wrapped context becomes the activity's base context, so resource lookups made
        // through the activity pass through the wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsTracker.onMessage("activity_oncreate")
    }

    final override fun onStart() {
        analyticsTracker.onMessage("activity_onstart")
        super.onStart()
    }

    final override fun onRestart() {
        analyticsTracker.onMessage("activity_onrestart")
        super.onRestart()
    }

    override fun onResume() {
        analyticsTracker.onMessage("activity_onresume")
        super.onResume()
    }

    override fun onPause() {
        analyticsTracker.onMessage("activity_onpause")
        super.onPause()
    }

    final override fun onStop() {
        analyticsTracker.onMessage("activity_onstop")
        super.onStop()
    }

    override fun onDestroy() {
        analyticsTracker.onMessage("activity_ondestroy")
        super.onDestroy()
    }
}
