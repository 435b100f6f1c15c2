/*
 * Loads personal, team and company goals together and publishes them to the goals screen through
 * LiveData. A successful load sets selectedSegment to a list state and then, when a filter is set,
 * to a FilterApplied event. Any failed request sets the base error text instead.
 */
package com.zenvonor.hr.goals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.goals.filter.ValteLor
import com.zenvonor.hr.model.CompanyGoalsModel
import com.zenvonor.hr.model.PersonalGoalsModel
import com.zenvonor.hr.model.TeamGoalsModel
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.R
import app.preferences.AccountPreferences
import goals.ui.FilterApplied
import goals.ui.GoalsEvent
import goals.ui.GoalsListState
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GoalsViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
) : BaseViewModel(repository, preferences) {
    val selectedSegment = MutableLiveData<GoalsEvent>()
    val selectedFilter = MutableLiveData<ValteLor>()
    /**
     * Three labels in personal, team, company order. The fragment uses them as tab items, and they
     * are passed along with every list state.
     */
    val segments = listOf(
        ResourceText(R.string.goals_segment_personal),
        ResourceText(R.string.goals_segment_team),
        ResourceText(R.string.goals_segment_company),
    )

    fun loadAllGoals() {
        viewModelScope.launch {
            // All three requests start before any await, so they run concurrently and the total
            // wait is about that of the slowest one.
            val deferredPGoals = async { repository.getPersonalGoals() }
            val deferredTGoals = async { repository.getTeamGoals() }
            val deferredCGoals = async { repository.getCompanyGoals() }

            val pendingPersonal = deferredPGoals.await()
            val pendingTeam = deferredTGoals.await()
            val pendingCompany = deferredCGoals.await()

            // Only all three results being Success publishes data. If one fails, for example team,
            // the other two results are discarded and only the error text is set.
            when {
                pendingPersonal is RequestResult.Success &&
                        pendingTeam is RequestResult.Success &&
                        pendingCompany is RequestResult.Success -> {
                    selectedSegment.value = GoalsListState(segments,
                    pendingPersonal.response as PersonalGoalsModel,
                            pendingTeam.response as TeamGoalsModel,
                            pendingCompany.response as CompanyGoalsModel)
                    // This second assignment follows the list state, so an active observer
                    // receives the goals first and then the filter event.
                    selectedFilter.value?.let { filter ->
                        selectedSegment.value = FilterApplied(filter)
                    }
                }
                else -> error.value = StringText("Error retrieving goals")
            }
        }
    }
}
