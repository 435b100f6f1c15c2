package app.privacy

import com.zenvonor.hr.privacy.PrivacyFragment
import com.zenvonor.hr.ui.text.IText
import events.Event
import extensions.FragmentExtensions
import navigation.NavTarget

/**
 * Index 0 handles navigation events, 1 shows error text, and others set progress bar visibility.
 */
class PrivacyObserver(
    val fragment: PrivacyFragment,
    val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Navigates only when the event yields non-null content.
                val directions = (value as Event<*>).getContentIfNotHandled() as NavTarget?
                if (directions != null) {
                    // Navigation failures are ignored
                    try {
                        FragmentExtensions.navigate(fragment, directions)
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
                // A null value throws NullPointerException. Otherwise it is passed on unchanged as
                // the visibility.
                val visibility = (value as Int?)!!
                fragment.setProgressBarVisibility(visibility)
            }
        }
    }
}
