package app.goals2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.EventListener2
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.model.TeamGoalsItemModel

/**
 * A tap on a team row (kind 5 of the R8-merged app.listeners.ClickDispatcher): reports the tap
 * with the team segment label, then opens that team's goals.
 */
class TeamSelectionClickListener(
    val adapter: GoalsTeamSelectionAdapter,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        val eventListener = adapter.listener ?: return
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = adapter.currentList[position] as TeamGoalsItemModel
        val fragment = eventListener.owner as GoalsTeamFragment
        (fragment.secondaryLazy.value as EventListener2).onBundleEnd(Bundle().apply {
            putString("goal_type", fragment.resources.getString(R.string.goals_segment_team))
        }, "goalsList_goal_tap")
        fragment.navigateTo(OpenTeamGoals(item))
    }
}
