/*
 * Handles clicks on the send-feedback screen, with kind choosing the behaviour. Kind 0 navigates
 * to the on-behalf screen. Kind 1 opens a selectable list of the view model's employees under the
 * send-feedback title. Any other kind toggles the wrapped state, logs a tap event through
 * viewModel.resources and updates feedbackVisibility.
 */
package app.feedback.nav

import android.view.View
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.R
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import androidx.navigation.ActionOnlyNavDirections

class MiviTorClickListener(
    private val fragment: SendMiviTorFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val action = ActionOnlyNavDirections(R.id.action_sendMiviTorFragment_to_miviTorBehalfFragment)
                fragment.navigateTo(action)
            }
            1 -> {
                val items = fragment.viewModel.employees
                val title = fragment.getString(R.string.send_feedback_title)
                val action = ActionSendMiviTorFragmentToSelectableListFragment(items, title)
                fragment.navigateTo(action)
            }
            else -> {
                val viewModel = fragment.viewModel
                val wrapVisibility = viewModel.feedbackVisibility
                val listener = viewModel.resources
                val expandedLiveData = viewModel.wrapped
                val expanded = expandedLiveData.value
                // Nothing happens while wrapped holds no value. The old value picks the branch:
                // true flips to false, logs the unwrap event and makes the feedback VISIBLE. False
                // flips to true, logs the wrap event and sets INVISIBLE, which hides the view but
                // keeps its layout space.
                if (expanded != null) {
                    expandedLiveData.value = !expanded
                    if (expanded) {
                        listener.onBundleEnd(null, "sendMiviTor_unwrapFeedback_tap")
                        wrapVisibility.value = View.VISIBLE
                    } else {
                        listener.onBundleEnd(null, "sendMiviTor_wrapFeedback_tap")
                        wrapVisibility.value = View.INVISIBLE
                    }
                }
            }
        }
    }
}
