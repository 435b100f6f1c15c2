package app.goals2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.TeamGoalsItemModel

/**
 * Opens one team's goals (goalsTeamFragment in goals_navigation) under its "team" argument.
 */
data class OpenTeamGoals(val team: TeamGoalsItemModel) : NavDirections {
    override val actionId: Int = R.id.goalsTeamFragment

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("team", team) }
}
