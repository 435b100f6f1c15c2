package app.analytics

import app.callbacks.ResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's crash-report breadcrumbs (written from its callers: Koin provides it for
 * ResultCallback; activities and fragments call onMessage for each lifecycle step and onError for
 * caught failures). Messages go to the Crashlytics log and errors are recorded as non-fatal
 * reports; when Crashlytics is not available nothing is sent. setCallback keeps a listener that is
 * told each recorded error.
 */
class AnalyticsTracker : ResultCallback {

    @Volatile
    private var callback: Function1<Any?, Any?>? = null

    override fun onSubmit(id: Boolean, isSD: Boolean, targetId: String?, title: String?, canConfirm: Boolean) {
        onMessage("submit target=$targetId title=$title sd=$isSD confirm=$canConfirm")
    }

    @Suppress("UNCHECKED_CAST")
    override fun setCallback(callback: Function1<*, *>?) {
        this.callback = callback as Function1<Any?, Any?>?
    }

    override fun onMessage(message: String?) {
        crashlytics()?.log(message.orEmpty())
    }

    override fun onError(error: Throwable?) {
        if (error == null) return
        crashlytics()?.recordException(error)
        callback?.invoke(error)
    }

    private fun crashlytics(): FirebaseCrashlytics? = try {
        // Null when there is no Firebase app (IllegalStateException) or the Crashlytics component is
        // not registered with it (NullPointerException).
        val instance: FirebaseCrashlytics? = FirebaseCrashlytics.getInstance()
        instance
    } catch (e: RuntimeException) {
        null
    }
}
