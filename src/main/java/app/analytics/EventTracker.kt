package app.analytics

import android.os.Bundle
import app.callbacks.EventListener2

/**
 * The app's analytics event listener (written from its callers: Koin provides it for
 * EventListener2, which screens and view models call for screen views, results, toggles and status
 * changes). Each call becomes one Firebase Analytics event; analytics never stops the app, so a
 * failure to log is dropped.
 */
class EventTracker : EventListener2 {

    override fun onResult(tag: String?, value: String?) {
        log(tag ?: return, Bundle().apply { putString("value", value) })
    }

    override fun onToggle(toggle: Boolean) {
        log("toggle", Bundle().apply { putBoolean("value", toggle) })
    }

    override fun onBundleStart(bundle: Bundle?, tag: String?) {
        // A null bundle with a tag is a screen view.
        if (bundle == null) {
            log("screen_view", Bundle().apply { putString("screen_name", tag) })
        } else {
            log(tag ?: return, bundle)
        }
    }

    override fun onStatusChanged(
        userId: String?,
        trackingType: String?,
        isVerified: Boolean,
        hasPermissionToManageEmployees: Boolean,
        hasPermissionToViewPayslips: Boolean,
    ) {
        runCatching {
            val analytics = AnalyticsProvider.getAnalytics()
            analytics.setUserId(userId)
            analytics.setUserProperty("tracking_type", trackingType)
            analytics.setUserProperty("is_verified", isVerified.toString())
            analytics.setUserProperty("manages_employees", hasPermissionToManageEmployees.toString())
            analytics.setUserProperty("views_payslips", hasPermissionToViewPayslips.toString())
        }
    }

    override fun onBundleEnd(bundle: Bundle?, tag: String?) {
        log(tag ?: return, bundle ?: Bundle())
    }

    private fun log(name: String, params: Bundle) {
        runCatching { AnalyticsProvider.getAnalytics().logEvent(name, params) }
    }
}
