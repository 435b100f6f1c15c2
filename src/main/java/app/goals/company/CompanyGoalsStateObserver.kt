/*
 * Kind 0 feeds kind 1: an event becomes a goal list, showGoals sets the content and empty
 * visibilities and posts a state on goalsState, and the other observer draws it. The full list
 * lives on the view model's goals, so each filter starts from every company goal. A filter that
 * arrives before any list has loaded is ignored.
 */
package app.goals.company

import android.view.View
import androidx.lifecycle.Observer
import app.filter.ValteLorHelper
import app.goals.GoalsAdapter
import com.zenvonor.hr.R
import com.zenvonor.hr.goals.company.GoalsCompanyFragment
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.text.PluralText
import goals.ui.FilterApplied
import goals.ui.GoalsEvent
import goals.ui.GoalsListState

/**
 * The company goals tab's two observers. Kind 0 turns the goals host's events (the loaded lists, a
 * filter) into a GoalsCompanyState on the view model's [CompanyGoalsViewModel.goalsState]; any other
 * kind shows that state.
 */
class CompanyGoalsStateObserver(
    val fragment: GoalsCompanyFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> when (val event = value as GoalsEvent) {
                is GoalsListState -> {
                    // Keeps the full list, so later filters run against every company goal.
                    viewModel.goals = event.companyGoals
                    showGoals(viewModel, event.companyGoals.companyGoals)
                }
                is FilterApplied -> {
                    // Without a loaded list, the filter is dropped rather than kept for the next
                    // load.
                    val all = viewModel.goals ?: return
                    showGoals(viewModel, ValteLorHelper.filter(event.filter, all.companyGoals))
                }
                else -> Unit
            }
            else -> when (val state = value as GoalsCompanyState) {
                is GoalsCompanyGoals -> {
                    // Once the view is gone the binding is null and the state is skipped.
                    val binding = fragment.binding ?: return
                    binding.companyGoalsOverview.setGoalsStatus(state.goals)
                    (binding.companyGoalsList.adapter as GoalsAdapter).submitList(state.goals)
                }
                is GoalsCompanyEmpty -> viewModel.emptyText.value = state.emptyText
                else -> Unit
            }
        }
    }

    /**
     * Any empty result, including a filter that kept no goal, takes the empty branch.
     */
    private fun showGoals(viewModel: CompanyGoalsViewModel, goals: List<com.zenvonor.hr.model.GoalsItemModel>) {
        if (goals.isNotEmpty()) {
            viewModel.contentVisibility.value = View.VISIBLE
            viewModel.emptyVisibility.value = View.GONE
            viewModel.goalsState.value = GoalsCompanyGoals(goals)
        } else {
            viewModel.contentVisibility.value = View.GONE
            viewModel.emptyVisibility.value = View.VISIBLE
            // The empty title uses the company's own name for goals (performanceNaming), in plural
            // form.
            val plural = viewModel.preferences.getCompanyModules { }.performanceNaming.toPlural()
            viewModel.goalsState.value = GoalsCompanyEmpty(PluralText(R.plurals.goals_segment_company_empty_title, plural))
        }
    }
}
