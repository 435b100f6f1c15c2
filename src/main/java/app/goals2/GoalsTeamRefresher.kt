package app.goals2

import com.zenvonor.hr.goals.team.GoalsTeamFragment
import app.ui.binding.TeamGoalsBinding

class GoalsTeamRefresher(
    val fragment: GoalsTeamFragment,
    val mode: Int
) : Runnable {
    // mode 1 und 2 verschieben die Aktualisierung auf den nächsten Durchlauf der jeweiligen Liste
    override fun run() {
        // Modes 1 and 2 post a new refresher with mode 0 or 3. That refresher then calls notifyDataSetChanged() on
        // the matching list's adapter.
        when (mode) {
            0 -> (fragment.binding as TeamGoalsBinding?)?.selectionList?.adapter?.notifyDataSetChanged()
            1 -> (fragment.binding as TeamGoalsBinding?)?.selectionList?.post(GoalsTeamRefresher(fragment, 0))
            2 -> (fragment.binding as TeamGoalsBinding?)?.goalsList?.post(GoalsTeamRefresher(fragment, 3))
            else -> (fragment.binding as TeamGoalsBinding?)?.goalsList?.adapter?.notifyDataSetChanged()
        }
    }
}
