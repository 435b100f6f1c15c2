/*
 * Handles clicks on the goal detail buttons, chosen by kind. Kind 0 logs the update-progress tap
 * and opens the status update screen. Any other kind logs the complete tap and opens the
 * completion screen. Both read the goal id from the shared goal details view model when clicked.
 */
package app.goals5

import android.view.View
import app.utils.ComposeUtils.Companion.navigateTo
import goals.navigation.ActionGoalDetailFragmentToGoalUpdateComplete
import goals.navigation.ActionGoalDetailFragmentToGoalUpdateStatus

class GoalActionClickListener(val fragment: KeyResultsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {

            0 -> {
                fragment.analytics.onBundleEnd(null, "goalDetails_updateProgress_tap")
                fragment.navigateTo(ActionGoalDetailFragmentToGoalUpdateStatus(fragment.goalDetailsViewModel.goalId))
            }

            else -> {
                fragment.analytics.onBundleEnd(null, "goalDetails_complete_tap")
                fragment.navigateTo(ActionGoalDetailFragmentToGoalUpdateComplete(fragment.goalDetailsViewModel.goalId))
            }
        }
    }
}
