package app.feedback.nav

import android.view.View
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.mivitor.sendfeedback.SendMiviTorFragment
import navigation.ActionGlobalFeedbackTypeSelector

class MiviTorClickListener(
    private val fragment: SendMiviTorFragment,
    private val kind: Int
) : View.OnClickListener {
    /**
     * kind picks the action: 0 opens the type selector aimed at the behalf screen, 1 the
     * selectable employee list, otherwise the wrap toggle.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val action = ActionGlobalFeedbackTypeSelector(R.id.action_sendMiviTorFragment_to_miviTorBehalfFragment)
                ComposeUtils.navigateTo(fragment, action)
            }
            1 -> {
                val items = fragment.getViewModel().employees
                val title = fragment.getString(R.string.send_feedback_title)
                val action = ActionSendMiviTorFragmentToSelectableListFragment(items, title)
                ComposeUtils.navigateTo(fragment, action)
            }
            else -> {
                val viewModel = fragment.getViewModel()
                val wrapVisibility = viewModel.feedbackVisibility
                val listener = viewModel.resources
                val expandedLiveData = viewModel.isWrapped
                val expanded = expandedLiveData.value
                // Nothing happens while isWrapped holds no value. Otherwise its negation is passed
                // back, and the reported tap is unwrap when currently wrapped, wrap when not.
                if (expanded != null) {
                    expandedLiveData.k(!expanded)
                    if (expanded) {
                        listener.onBundleEnd(null, "sendMiviTor_unwrapFeedback_tap")
                        wrapVisibility.k(0)
                    } else {
                        listener.onBundleEnd(null, "sendMiviTor_wrapFeedback_tap")
                        wrapVisibility.k(4)
                    }
                }
            }
        }
    }
}
