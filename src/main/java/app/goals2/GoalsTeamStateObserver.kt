/*
 * Drives the team goals screen in one of two roles picked by mode. In mode 0 it reads GoalsEvent
 * values: a loaded list decides which team to show and an applied filter narrows that team's
 * goals, each ending in a GoalsTeamState written to the view model's uiState. In any other mode it
 * reads GoalsTeamState values, such as those in uiState, and switches which of the binding's
 * container, scrollView and emptyLayout is visible while filling titles and lists. The view
 * model's selectedTeam carries the chosen team from the list event to later filter events.
 */
package app.goals2

import android.view.View
import android.widget.TextView
import app.filter.ValteLorHelper
import androidx.lifecycle.Observer
import app.goals.GoalsAdapter
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.team.GoalsTeamFragment
import com.zenvonor.hr.model.TeamGoalsItemModel
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.StringText
import app.localization.ActivityHelper
import goals.ui.FilterApplied
import goals.ui.GoalsEvent
import goals.ui.GoalsListState

class GoalsTeamStateObserver(
    val fragment: GoalsTeamFragment,
    val mode: Int
) : (Any?) -> Unit, Observer<Any?> {

    /**
     * Lets one object serve both as a LiveData Observer and as a plain function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    // mode 0 verarbeitet geladene Team-Ziele bzw. Filter, sonst wird der UI-Zustand angezeigt
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a GoalsEvent throws ClassCastException; event types other
                // than the two below have no effect.
                val event = value as GoalsEvent
                when (event) {
                    is GoalsListState -> {
                        val viewModel = fragment.viewModel
                        val teamGoalsList = event.teamGoals
                        val uiState = viewModel.uiState
                        val preselected = viewModel.args.team
                        // A team from the navigation arguments wins; otherwise a list of exactly
                        // one team selects it. For example, 1 team selects that team, while 3
                        // teams give null so the user must pick. copy() gives the view model a new
                        // instance.
                        val model: TeamGoalsItemModel? = if (preselected != null) {
                            preselected.copy()
                        } else if (teamGoalsList.teamGoals.size == 1) {
                            teamGoalsList.teamGoals.first().copy()
                        } else {
                            null
                        }
                        viewModel.selectedTeam = model
                        // Team selection is shown only for a null pick with a non-empty list; 0
                        // teams reach the else branch, where selected is null and the empty state
                        // is shown.
                        if (model == null && teamGoalsList.teamGoals.isNotEmpty()) {
                            uiState.setValue(GoalsTeamSelection(teamGoalsList.teamGoals))
                        } else {
                            val selected = viewModel.selectedTeam
                            // A selected team with no goals is shown as empty rather than as a
                            // response.
                            if (selected != null && selected.goals.isNotEmpty()) {
                                val teamTitle = StringText(selected.teamTitle ?: "")
                                // A null teamMembers counts as 0 for the plural.
                                val teamNumber = PluralText(R.plurals.team_members, selected.teamMembers?.size ?: 0)
                                viewModel.teamSelectionState.setValue(Pair(selected.goals.isEmpty(), selected.goals))
                                uiState.setValue(GoalsTeamResponse(teamTitle, teamNumber, selected))
                            } else {
                                uiState.setValue(GoalsTeamEmpty(viewModel.getEmptyTitle()))
                            }
                        }
                    }
                    is FilterApplied -> {
                        val viewModel = fragment.viewModel
                        val uiState = viewModel.uiState
                        val selected = viewModel.selectedTeam
                        // A filter does nothing until a GoalsListState has set selectedTeam.
                        if (selected != null) {
                            val list = ValteLorHelper.filter(event.filter, selected.goals)
                            // A filter that matches no goals shows the empty state instead of an
                            // empty list.
                            if (list.isNotEmpty()) {
                                val teamTitle = StringText(selected.teamTitle ?: "")
                                val teamNumber = PluralText(R.plurals.team_members, selected.teamMembers?.size ?: 0)
                                // Only the copy holds the filtered goals; selectedTeam keeps the
                                // full list, so each later filter starts from all goals, not from
                                // the previous result.
                                uiState.setValue(GoalsTeamResponse(teamTitle, teamNumber, selected.copy(goals = list)))
                            } else {
                                uiState.setValue(GoalsTeamEmpty(viewModel.getEmptyTitle()))
                            }
                        }
                    }
                }
            }
            else -> {
                // A value that is not a GoalsTeamState throws ClassCastException; GoalsTeamItem
                // needs no view change.
                val state = value as GoalsTeamState
                when (state) {
                    is GoalsTeamItem -> Unit
                    is GoalsTeamEmpty -> {
                        // binding must be non-null whenever a state arrives, or !! throws
                        // NullPointerException.
                        with(fragment.binding!!) {
                            // With no context the subtitle is set to null, which leaves it blank.
                            subtitle.text =
                                fragment.context?.let { ActivityHelper.localize(it, state.emptyText) }
                            // In each state exactly one of container, scrollView and emptyLayout
                            // is visible: container for the empty message, scrollView for a team's
                            // goals, and emptyLayout for team selection.
                            scrollView.visibility = View.GONE
                            emptyLayout.visibility = View.GONE
                            container.visibility = View.VISIBLE
                        }
                    }
                    is GoalsTeamResponse -> {
                        with(fragment.binding!!) {
                            container.visibility = View.GONE
                            emptyLayout.visibility = View.GONE
                            scrollView.visibility = View.VISIBLE

                            // Both texts are resolved against the fragment's resources when the
                            // state is shown.
                            with(swipeRefresh) {
                                (title as TextView).text = state.teamTitle.resolve(fragment.resources)
                                (subtitle as TextView).text = state.teamNumber.resolve(fragment.resources)
                            }

                            with(state.goals) {
                                // The goals are submitted with a mode 2 GoalsTeamRefresher as
                                // commit callback. Once the diff is applied, it posts a mode 3
                                // refresher that calls notifyDataSetChanged on goalsList's
                                // adapter.
                                overview.setGoalsStatus(goals)
                                (goalsList.adapter as GoalsAdapter).submitList(goals, GoalsTeamRefresher(fragment, 2))
                            }
                        }
                    }
                    is GoalsTeamSelection -> {
                        with(fragment.binding!!) {
                            container.visibility = View.GONE
                            scrollView.visibility = View.GONE
                            // After the team list is committed, the mode 1 refresher posts a mode
                            // 0 one that calls notifyDataSetChanged on selectionList's adapter.
                            emptyLayout.visibility = View.VISIBLE
                            (selectionList.adapter as GoalsTeamSelectionAdapter).submitList(state.teamsList, GoalsTeamRefresher(fragment, 1))
                        }
                    }
                }
            }
        }
    }
}
