/*
 * Loads one goal for the details screen and reports the outcome as events on eventLiveData.
 * Construction starts the load at once in viewModelScope. On success, a personal goal assigned to
 * someone other than the signed-in employee becomes a navigation event back to the goals list; any
 * other goal becomes a GoalDetailsSuccess carrying the tab titles. Errors are passed to
 * consumeError.
 */
package com.zenvonor.hr.goals.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.GoalType
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.PluralText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import goals.navigation.ActionGoalDetailFragmentToGoalsFragment
import goals.navigation.GoalDetailsFragmentArgs
import goals.navigation.GoalDetailsSuccess
import goals.navigation.GoalNavigation
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

class GoalDetailsViewModel (
        preferences: AccountPreferences,
        repository: ISageHRRepository,
        private val args: GoalDetailsFragmentArgs
) : BaseViewModel(repository, preferences) {

    /**
     * Typed as Any so both navigation and success events fit; observers must check the type.
     */
    val eventLiveData = MutableLiveData<Any>()
    val tabTitles = listOf<IText>(
            ResourceText(R.string.goals_segment_key_result),
            PluralText(R.plurals.goals_segment_details, 1)
    )

    /**
     * Read at each loadGoalDetails call, so a new value only affects later loads.
     */
    var goalId: String = args.goalId

    init {
        loadGoalDetails()
    }

    fun loadGoalDetails() {
        viewModelScope.launch {
            when (val result = repository.getGoal(goalId)) {
                is RequestResult.Success -> {
                    val goal = result.response
                    // A personal goal with no assignee compares null to the user's id, which is
                    // unequal, so it also redirects.
                    if(goal.type == GoalType.PERSONAL && goal.assignee?.id != preferences.getUser { }.employee_id) {
                        // A missing employeeId is sent as an empty string.
                        val employeeId = args.employeeId ?: ""
                        eventLiveData.value = GoalNavigation(ActionGoalDetailFragmentToGoalsFragment(employeeId))
                        // Returning here keeps the success event from also being posted.
                        return@launch
                    }
                    eventLiveData.value = GoalDetailsSuccess(tabTitles, goal)
                }
                is RequestResult.Error -> consumeError(result)
            }
        }
    }
}
