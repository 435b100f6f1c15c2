/*
 * Observer callback for the privacy screen, whose index selects how the emitted value is handled:
 * as a one-shot navigation event, as error text for a snackbar, or as a progress bar visibility
 * value.
 */
package app.privacy

import com.zenvonor.hr.privacy.PrivacyFragment
import com.zenvonor.hr.ui.text.IText
import events.Event
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavDirections

class PrivacyObserver(
    val fragment: PrivacyFragment,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Navigation happens only when the event yields non-null directions.
                val directions = (value as Event<*>).getContentIfNotHandled() as NavDirections?
                if (directions != null) {
                    // Navigation failures are ignored
                    try {
                        fragment.findNavController().navigate(directions)
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
            1 -> {
                val errorMsg = value as IText
                fragment.onErrorSnackBar(errorMsg)
            }
            else -> {
                // A null value throws here, because the assertion requires an Int.
                val visibility = (value as Int?)!!
                fragment.setProgressBarVisibility(visibility)
            }
        }
    }
}
