/*
 * Handles a back press in one of seven ways chosen by kind, ranging from invoking a stored
 * function to saving selection results and navigating up. Only kind 1 also follows the predictive
 * back gesture, forwarding start, progress and cancel to a BackStackHandler. Every other kind
 * ignores those three callbacks.
 */
package activity.back

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import backstack.BackStackHandler
import app.base.BaseFragment
import binding.LifecycleBinder
import com.zenvonor.hr.mivitor.sendfeedback.behalf.MiviTorBehalfFragment
import com.zenvonor.hr.ui.selectablelist.SelectableListFragment
import feedback.BehalfState
import navigation.navigateUp
import navigation.setSavedStateValue
import selectablelist.SelectableListFragmentArgs
import strings.capitalizeFirst
import java.util.Locale

// Back callback whose behaviour is chosen by [kind]; [target] is the object it acts on.
class CallbackAdapter : OnBackPressedCallback {
    val target: Any?
    val kind: Int

    /**
     * Starts enabled, so it intercepts back presses as soon as it is added.
     */
    constructor(target: Any?, kind: Int) : super(true) {
        this.target = target
        this.kind = kind
    }

    // Always starts disabled; the flag is not consulted.
    constructor(target: Any?, kind: Int, enabled: Boolean) : super(false) {
        this.target = target
        this.kind = kind
    }

    override fun handleOnBackPressed() {
        when (kind) {
            // The function receives this callback, which lets it disable or remove itself.
            0 -> (target as (CallbackAdapter) -> Unit).invoke(this)
            1 -> (target as BackStackHandler).handleBackPressed()
            2 -> {
                val target = target as SelectableListFragment
                // Both saved-state values are written before navigateUp is called.
                setSavedStateValue(target, "item_not_selected", false)
                setSavedStateValue(target, "item_id", (target.viewModel.value as SelectableListFragmentArgs).tagId)
                target.navigateUp()
            }

            // If the fragment is detached, activity is null and the press does nothing.
            3 -> (target as BaseFragment).activity?.finishAffinity()


            4 -> (target as Function0<Any?>).invoke()

            5 -> (target as LifecycleBinder).handleBack()

            else -> {
                val target = target as MiviTorBehalfFragment
                // Navigates up unless the panel is expanded with an empty label, in which case the
                // press is consumed with no effect. Example: expanded with label "" stays put;
                // collapsed with label "" saves "" and leaves; expanded with "abc" saves the label
                // passed through capitalizeFirst with the default locale.
                if (!(target.viewModel.value as BehalfState).expanded || (target.viewModel.value as BehalfState).label.isNotEmpty()) {
                    val alterString = (target.viewModel.value as BehalfState).label
                    setSavedStateValue(
                        target,
                        "item_behalf",
                        alterString.capitalizeFirst(Locale.getDefault())
                    )
                    target.navigateUp()
                }
            }


        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        if (kind == 1) {
            val target = target as BackStackHandler
            target.progressBackTransition(backEvent)
        }
    }

    override fun handleOnBackCancelled() {
        if (kind == 1) {
            val target = target as BackStackHandler
            target.cancelBackTransition()
        }
    }

    /**
     * Start passes no event data onward, while progress forwards the whole event.
     */
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        if (kind == 1) {
            val target = target as BackStackHandler
            target.startBackTransition()
        }
    }
}
