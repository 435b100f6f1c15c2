/*
 * One class serves two observers on the personal goals screen, chosen by branch. Branch 0 handles
 * a GoalsEvent. A GoalsListState stores a copy of the loaded goals on the PersonalGoalsViewModel
 * and publishes it. A FilterApplied filters that stored copy with ValteLorHelper and publishes
 * either the result or a GoalsEmpty with the empty title. Any other branch renders a
 * PersonalGoalsState: GoalsEmpty sets the subtitle, GoalsPersonalResponse updates the overview
 * status and submits the goals to the list's GoalsAdapter, and BaseViewModel is ignored.
 */
package app.goals

import android.content.Context
import android.view.View
import android.widget.TextView
import app.filter.ValteLorHelper
import goals.ui.FilterApplied
import goals.ui.GoalsEvent
import androidx.lifecycle.Observer
import goals.ui.GoalsListState
import app.localization.ActivityHelper
import app.ui.binding.GoalsOverviewBinding
import com.zenvonor.hr.goals.filter.ValteLor
import com.zenvonor.hr.model.GoalsItemModel
import com.zenvonor.hr.model.PersonalGoalsModel

class GoalsOverviewObserver(
    val owner: GoalsPersonalFragment,
    val branch: Int
) : (Any?) -> Unit, Observer<Any?> {

    /**
     * Delegating here lets the same instance serve both as a LiveData observer and as a plain
     * function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke( obj: Any? ) {
        when(branch) {
            0 -> {
                // A value that is not a GoalsEvent fails this cast with a ClassCastException.
                val type = obj as GoalsEvent
                if (type is GoalsListState) {
                    val value: Any? = owner.viewModelProvider.value
                    val personalGoalsViewModel = value as PersonalGoalsViewModel
                    val getPersonalGoals: PersonalGoalsModel = type.personalGoals
                    // The stored copy is the unfiltered baseline that later FilterApplied events
                    // work from.
                    val goalsListResponse: PersonalGoalsModel = getPersonalGoals.copy()
                    personalGoalsViewModel.personalGoals = goalsListResponse
                    run {
                        // An empty list publishes no goals value, only the empty title and the
                        // swapped visibilities.
                        if (goalsListResponse.goals.isNotEmpty()) {
                            personalGoalsViewModel.goals.value = GoalsPersonalResponse(goalsListResponse)
                            personalGoalsViewModel.contentVisibility.value = View.GONE
                            personalGoalsViewModel.emptyStateVisibility.value = View.VISIBLE
                        } else {
                            personalGoalsViewModel.emptyText.value = personalGoalsViewModel.getEmptyTitle()
                            personalGoalsViewModel.contentVisibility.value = View.VISIBLE
                            personalGoalsViewModel.emptyStateVisibility.value = View.GONE
                        }
                    }
                } else {
                    // Any event other than these two types throws NoWhenBranchMatchedException.
                    if (type !is FilterApplied) {
                        throw NoWhenBranchMatchedException()
                    }
                    val value2: Any? = owner.viewModelProvider.value
                    val personalGoalsViewModel2 = value2 as PersonalGoalsViewModel
                    val filter: ValteLor = type.filter
                    val personalGoals: PersonalGoalsModel? = personalGoalsViewModel2.personalGoals
                    // A filter applied before any list has loaded does nothing, because no goals
                    // are stored yet.
                    if (personalGoals != null) {
                        // Each filter runs on the full stored list, so filters do not narrow each
                        // other: with 5 stored goals, filter A may give 2, and filter B then runs
                        // on all 5 again.
                        val list: List<GoalsItemModel> =
                            ValteLorHelper.filter(filter, personalGoals.goals)
                        if (list.isNotEmpty()) {
                            // The copy keeps the stored model's other properties and replaces only
                            // its first one with the filtered list.
                            personalGoalsViewModel2.goals.value = GoalsPersonalResponse(personalGoals.copy(list))
                            personalGoalsViewModel2.contentVisibility.value = View.GONE
                            personalGoalsViewModel2.emptyStateVisibility.value = View.VISIBLE
                        } else {
                            personalGoalsViewModel2.contentVisibility.value = View.VISIBLE
                            personalGoalsViewModel2.emptyStateVisibility.value = View.GONE
                            // Unlike the initial load, an empty filter result publishes
                            // GoalsEmpty, which the other branch turns into subtitle text.
                            personalGoalsViewModel2.goals.value = GoalsEmpty(personalGoalsViewModel2.getEmptyTitle())
                        }
                    }
                }
            }
            else -> {
                val obj = obj as PersonalGoalsState
                // BaseViewModel states leave the screen unchanged.
                if (obj is BaseViewModel) {
                    return
                } else if (obj is GoalsEmpty) {
                    // The !! assertion throws if the fragment's binding has already been cleared.
                    val binding: TextView = (owner.binding!! as GoalsOverviewBinding).mSubtitle
                    // Without a context, the subtitle is set to null text.
                    val requireActivity: Context? = owner.context
                    binding.setText(if (requireActivity != null) ActivityHelper.localize(
                        requireActivity,
                        obj.emptyText
                    ) else null)
                } else {
                    if (obj !is GoalsPersonalResponse) {
                        throw NoWhenBranchMatchedException()
                    }
                    val myGoalsOverviewBinding = owner.binding!! as GoalsOverviewBinding
                    myGoalsOverviewBinding.mOverview.setGoalsStatus(obj.model.goals)
                    val myGoalsOverviewBinding2 = owner.binding!! as GoalsOverviewBinding
                    val goalsAdapter = myGoalsOverviewBinding2.mGoalsList.adapter as GoalsAdapter
                    val getGoals: List<GoalsItemModel> = obj.model.goals
                    // The fragment action runs once the adapter has committed the new list.
                    goalsAdapter.submitList(getGoals, GoalsPersonalFragmentAction(owner, 0))
                }
            }
        }

    }
}
