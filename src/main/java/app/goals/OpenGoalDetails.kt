package app.goals

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

/**
 * Opens one goal (goalDetailsFragment in goals_navigation) under its "goalId" argument.
 */
data class OpenGoalDetails(val goalId: String) : NavDirections {
    override val actionId: Int = R.id.goalDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("goalId", goalId) }
}
