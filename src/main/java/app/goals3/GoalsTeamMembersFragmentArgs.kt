package app.goals3

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.GoalAssigneeModel

/**
 * Navigation arguments of the team members screen (goalsTeamMembersFragment): the team's name for
 * the toolbar and the members to list.
 */
data class GoalsTeamMembersFragmentArgs(
    val title: String? = null,
    val members: List<GoalAssigneeModel> = emptyList(),
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putParcelableArrayList("members", ArrayList(members))
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoalsTeamMembersFragmentArgs {
            bundle.classLoader = GoalsTeamMembersFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val members = bundle.getParcelableArrayList<GoalAssigneeModel>("members") ?: emptyList<GoalAssigneeModel>()
            return GoalsTeamMembersFragmentArgs(bundle.getString("title"), members)
        }
    }
}
