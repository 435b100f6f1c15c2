package app.goals

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callbacks.EventListener2
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.R

/**
 * A tap on a goal row opens that goal. Kinds 10 and 11 of the R8-merged
 * cachefiles.CacheFileHandler: kind 10 is the personal goals list, which also reports the tap;
 * every other kind (the team list) only navigates.
 */
class GoalOpenCallback(
    val fragment: Fragment,
    val kind: Int
) : TextCallback {

    override fun showMessage(message: String) {
        val goalId = message
        when (kind) {
            10 -> {
                val personal = fragment as GoalsPersonalFragment
                (personal.tracker.value as EventListener2).onBundleEnd(Bundle().apply {
                    putString("goal_type", personal.resources.getString(R.string.personal_string))
                }, "goalsList_goal_tap")
                personal.navigateTo(OpenGoalDetails(goalId))
            }
            else -> fragment.navigateTo(OpenGoalDetails(goalId))
        }
    }
}
