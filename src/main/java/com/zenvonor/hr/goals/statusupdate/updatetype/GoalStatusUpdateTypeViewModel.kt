/*
 * Holds the state of the status-update form and sends it. At construction it fills in the title
 * and four status options. The fragment writes comment and attachment, and the layout reads the
 * LiveData fields. updateStatus works out the chosen status, sends a request with today's date
 * from viewModelScope, and on success posts a one-time event carrying the status id; errors go to
 * consumeError.
 */
package com.zenvonor.hr.goals.statusupdate.updatetype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.GoalStatusUpdateRequest
import com.zenvonor.hr.api.responses.GoalCompletionStatus
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.model.FilterItemModel
import com.zenvonor.hr.model.toPlural
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import app.functions.ActionGoalUpdateStatusToDone
import app.functions.GoalStatusUpdateArgs
import java.io.File
import java.time.LocalDate
import kotlin.Pair
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences

internal class GoalStatusUpdateTypeViewModel(
    repository: ISageHRRepository,
    private val accountPreferences: AccountPreferences,
    private val args: GoalStatusUpdateArgs,
) : BaseViewModel(repository, accountPreferences) {
    @JvmField
    val titleLiveData = MutableLiveData<String>()

    @JvmField
    val statusOptionsLiveData = MutableLiveData<List<FilterItemModel>>()

    val progressLiveData = MutableLiveData<Int>()

    private val stateLiveData = MutableLiveData<Any>()

    private val _updateResult = MutableLiveData<Event<ActionGoalUpdateStatusToDone>>()

    /**
     * Callers get only the read-only type; new values are posted through _updateResult alone.
     */
    val updateResult: LiveData<Event<ActionGoalUpdateStatusToDone>> = _updateResult

    @JvmField
    val displayNameLazy = lazy {
        MutableLiveData(accountPreferences.getUser { }.full_name)
    }

    /**
     * If this is still null when updateStatus runs, it is filled from whichever option in the list
     * is checked.
     */
    var selectedStatus: FilterItemModel? = null

    var comment = ""

    var attachment: Attachment? = null

    init {
        // The plural of the company's performance naming is appended to the title text after its
        // key.
        val pluralModulesName = accountPreferences.getCompanyModules { }.performanceNaming.toPlural()
        titleLiveData.value = "ltp:goal_update_progress_view_title:&$pluralModulesName"

        // The options appear in the order not, partly, fully and over achieved. In each pair, the
        // first image is the unselected state and the second the selected one.
        statusOptionsLiveData.value = listOf(FilterItemModel(
            name = ResourceText(R.string.goal_not_achieved),
            id = GoalCompletionStatus.NOT_ACHIEVED.id,
            toggleImages = Pair(
                first = R.drawable.ic_goal_not_achieved_unselected,
                second = R.drawable.ic_goal_not_achieved_selected
            )),
            FilterItemModel(
                name = ResourceText(R.string.goal_partly_achieved),
                id = GoalCompletionStatus.PARTLY_ACHIEVED.id,
                toggleImages = Pair(
                    first = R.drawable.ic_goal_partly_achieved_unselected,
                    second = R.drawable.ic_goal_partly_achieved_selected
                )),
            FilterItemModel(
                name = ResourceText(R.string.goal_achieved),
                id = GoalCompletionStatus.ACHIEVED.id,
                toggleImages = Pair(
                    first = R.drawable.ic_goal_achieved_unselected,
                    second = R.drawable.ic_goal_achieved_selected
                )),
            FilterItemModel(
                name = ResourceText(R.string.goal_over_achieved),
                id = GoalCompletionStatus.OVERACHIEVED.id,
                toggleImages = Pair(
                    first = R.drawable.ic_goal_over_achieved_unselected,
                    second = R.drawable.ic_goal_over_achieved_selected
                ))
        )
    }

    fun updateStatus() {
        // The status ticked in the list, when none was chosen through selectedStatus.
        if (selectedStatus == null) selectedStatus = statusOptionsLiveData.value?.firstOrNull { it.checked }
        // With no attachment the file is null, so the request carries no file.
        val file = attachment?.let { File(it.uri) }
        viewModelScope.launch {
            // With no selected or checked status, status 0 is sent. The completion date is today
            // in ISO year-month-day form, and goalCompleted is always false here.
            when (val result = repository.updateGoalStatus(args.goalId, GoalStatusUpdateRequest(
                status = selectedStatus?.id ?: 0,
                completionDate = LocalDate.now().toString(),
                comment = comment,
                goalCompleted = false,
                attachment = file
            ))) {
                is RequestResult.Success -> {
                    // The same fallback of 0 keeps the navigation value equal to the status that
                    // was sent.
                    _updateResult.value = Event(ActionGoalUpdateStatusToDone(selectedStatus?.id ?: 0))
                }
                is RequestResult.Error -> consumeError(result)
            }
        }
    }
}
