/*
 * One Function1 class serves as four observers for TrackingFragment, selected by the constructor
 * id. Id 0 consumes a one-shot event and, when it is true, stores TRACKING true in saved state and
 * navigates up. Id 1 switches Firebase Analytics collection, and a null value leaves it unchanged.
 * Id 2 sets progress visibility. Any other id writes a non-null Boolean into viewModel.enabled.
 */
package app.tracking

import app.utils.ComposeUtils.Companion.navigateUp
import app.utils.ComposeUtils.Companion.setSavedStateValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenvonor.hr.privacy.tracking.TrackingFragment
import events.Event

internal class TrackingCallback(
    private val fragment: TrackingFragment,
    private val id: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.id) {
            0 -> {
                val value = (p1 as Event<*>).getContentIfNotHandled() as Boolean?
                if (value != null && value) {
                    fragment.setSavedStateValue("TRACKING", true)
                    fragment.navigateUp()
                }
            }
            1 -> {
                val value = p1 as Boolean?
                if (value != null) {
                    FirebaseAnalytics.getInstance(fragment.requireContext()).setAnalyticsCollectionEnabled(value)
                }
            }
            2 -> fragment.setProgressBarVisibility(p1 as Int)
            else -> {
                val value = p1 as Boolean
                fragment.viewModel.enabled.value = value
            }
        }
    }
}
