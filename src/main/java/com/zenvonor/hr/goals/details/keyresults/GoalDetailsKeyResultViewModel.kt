/*
 * Holds the display state of one goal's detail screen as LiveData fields that the layout observes.
 * bindGoal fills that state from a GoalModel: the texts, each list paired with a flag saying
 * whether it is empty, the loading states, and which action buttons show. Loading and initiative
 * updates only launch request functions in viewModelScope, so they are cancelled when the view
 * model is cleared. goalId must be set by bindGoal before anything reads it.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.GoalModel
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.views.BaseViewModel
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

class GoalDetailsKeyResultViewModel(repository: ISageHRRepository,
                                    accountPreferences: AccountPreferences
) : BaseViewModel(repository, accountPreferences) {

    val goalItem = MutableLiveData<Any>()

    val completeButtonVisibility = MutableLiveData(View.GONE)
    val reopenButtonVisibility = MutableLiveData(View.VISIBLE)
    val editVisibility = MutableLiveData(View.VISIBLE)
    val canUpdateStatus = MutableLiveData(true)
    val progressText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    /**
     * The first value is true when the list is empty, so the view can show an empty state while
     * still receiving the list as the second value.
     */
    val keyResultsState = MutableLiveData<Pair<Boolean, Any>>()
    /**
     * Starts as LOADING until bindGoal sets it to NORMAL.
     */
    val loadingState = MutableLiveData(ExtendedRecyclerView.State.LOADING)
    val linkedGoalState = MutableLiveData<Pair<Boolean, Any>>()
    val statusState = MutableLiveData(ExtendedRecyclerView.State.LOADING)
    val linkedHeaderText = MutableLiveData<String>()
    val pendingUpdate = MutableLiveData(View.GONE)
    val refresh = MutableLiveData<Any>()
    val refreshEvent: LiveData<Any> = refresh

    val completeButtonText = MutableLiveData<String>()
    /**
     * Read once at construction; both header strings built in bindGoal append it.
     */
    private val performanceNamingPlural =
        accountPreferences.getCompanyModules { repository }.performanceNaming.toPlural()
    /**
     * Reading this before bindGoal has run throws UninitializedPropertyAccessException.
     */
    lateinit var goalId: String
    var goalTitle: String? = null

    fun loadGoalDetails() {
        viewModelScope.launch {
            loadGoalDetailsRequest(this@GoalDetailsKeyResultViewModel)
        }
    }

    fun bindGoal(goalModel: GoalModel) {
        goalItem.value = goalModel.toGoalsItemModel()
        goalId = goalModel.id
        goalTitle = goalModel.title
        keyResultsState.value = Pair(goalModel.key_results.isEmpty(), goalModel.key_results)
        linkedGoalState.value = Pair(goalModel.linked_goal.isEmpty(), goalModel.linked_goal)
        loadingState.value = ExtendedRecyclerView.State.NORMAL
        statusState.value = ExtendedRecyclerView.State.NORMAL

        progressText.value = "${goalModel.progress}%"
        titleText.value = goalModel.title
        descriptionText.value = goalModel.description

        completeButtonText.value =
            "ltp:goal_detail_header_complete_button:&$performanceNamingPlural"

        // Complete shows when the goal is COMPLETE or at 100 percent. For example, an open goal at
        // 100 shows Complete and hides Reopen, while an open goal at 40 does the reverse.
        if (goalModel.status != GoalStatus.COMPLETE && goalModel.progress != 100) {
            completeButtonVisibility.value = View.GONE
            reopenButtonVisibility.value = View.VISIBLE
        } else {
            completeButtonVisibility.value = View.VISIBLE
            reopenButtonVisibility.value = View.GONE
        }

        if (goalModel.status != GoalStatus.COMPLETE) {
            // A null permissions object and a false flag both give false.
            canUpdateStatus.value = goalModel.permissions?.update_status == true
            editVisibility.value = View.VISIBLE
        } else {
            // canUpdateStatus keeps whatever value it held before on this branch.
            editVisibility.value = View.GONE
        }

        linkedHeaderText.value = "ltp:goals_linked_header:&$performanceNamingPlural"
    }

    fun updateCheckboxInitiative(itemId: String, completed: Boolean) {
        // Set before the launch so the indicator appears at once, without waiting for the
        // coroutine to start.
        pendingUpdate.value = View.VISIBLE
        viewModelScope.launch {
            updateCheckboxInitiativeRequest(this@GoalDetailsKeyResultViewModel, itemId, completed)
        }
    }

    fun updateRangeInitiative(itemId: String, progress: Float) {
        pendingUpdate.value = View.VISIBLE
        viewModelScope.launch {
            updateRangeInitiativeRequest(this@GoalDetailsKeyResultViewModel, itemId, progress)
        }
    }
}
