/*
 * Holds the state of the goal completion form and sends it. On creation it reads today's local
 * start of day in milliseconds and keeps both a display string and the raw value. It also builds a
 * title from the company's performance naming and fills the four completion choices. The fragment
 * writes the comment and attachment, and the binding reads the aliased LiveData. updateStatus
 * posts the chosen status, date, comment and file to the repository, then emits a one-shot success
 * event or hands the error to consumeError.
 */
package com.zenvonor.hr.goals.statusupdate.updatecomplete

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
import app.valtelor.handlers.formatEpochMillis
import events.Event
import kotlinx.coroutines.launch
import app.preferences.AccountPreferences
import app.functions.StatusUpdateSuccess
import app.listeners2.GoalStatusUpdateCompleteArgs
import java.time.ZoneId
import java.io.File
import java.time.LocalDate
import kotlin.Pair

class GoalStatusUpdateCompleteViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    args: GoalStatusUpdateCompleteArgs,
) : BaseViewModel(repository, preferences) {

    val args: GoalStatusUpdateCompleteArgs = args

    var selectedStatusItem: FilterItemModel? = null

    val titleLiveData = MutableLiveData<String>()

    val statusItemsLiveData = MutableLiveData<List<FilterItemModel>>()

    /**
     * Computes the same start-of-day display string as the init block, but only when it is first
     * read.
     */
    val currentDateLazy = lazy {
        val millis = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val dateString = millis.formatEpochMillis("dd MMM, yyyy")

        MutableLiveData(dateString)
    }

    val loadingState = MutableLiveData<Boolean>()

    var comment = ""

    val dateLiveData: MutableLiveData<String>

    val dateMillisLiveData: MutableLiveData<Long>

    /**
     * Must stay above dateString, which reads dateLiveData. A single reading of the clock feeds
     * both the shown string and the millisecond value that updateStatus formats for the request.
     */
    init {
        val millis = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val dateString = millis.formatEpochMillis("dd MMM, yyyy")

        dateLiveData = MutableLiveData(dateString)
        dateMillisLiveData = MutableLiveData(millis)
    }

    val errorLiveData = MutableLiveData<Any>()

    val navigationLiveData = MutableLiveData<Any>()

    val statusUpdateResult = MutableLiveData<Event<StatusUpdateSuccess>>()

    /**
     * Exposed read-only so observers cannot post results. The Event wrapper lets the fragment
     * consume each success once.
     */
    val statusUpdateResultAlias: LiveData<Event<StatusUpdateSuccess>> = statusUpdateResult

    var attachment: Attachment? = null

    /** The attached files shown (at most one). */
    val attachments = MutableLiveData<List<Attachment>>()

    /**
     * The names the screen's binding (UpdateCompleteBinding) reads: the completion date shown, the
     * status choices listed, the title, and whether the submit button is enabled.
     */
    @JvmField
    val dateString: MutableLiveData<String> = dateLiveData

    @JvmField
    val errors: MutableLiveData<List<FilterItemModel>> = statusItemsLiveData

    @JvmField
    val title: MutableLiveData<String> = titleLiveData

    @JvmField
    val completionListLazy = lazy { MutableLiveData(true) }

    /**
     * Init blocks run in declaration order, so this block must stay below the LiveData it assigns.
     * If the company modules cannot be read, the default model names the title.
     */
    init {
        // The interpolated part is the plural of the company's performance naming, read from the
        // preferences.
        titleLiveData.value =
            "ltp:goal_update_progress_view_title:&${preferences.getCompanyModules { }.performanceNaming.toPlural()}"

        // The ids sent to the server come from GoalCompletionStatus. Going by the drawable names,
        // each toggle pair gives the unselected icon first and the selected icon second.
        statusItemsLiveData.value = listOf(
            FilterItemModel(
                ResourceText(R.string.goal_not_achieved),
                GoalCompletionStatus.NOT_ACHIEVED.id,
                toggleImages = Pair(R.drawable.ic_goal_not_achieved_unselected, R.drawable.ic_goal_not_achieved_selected)
            ),
            FilterItemModel(
                ResourceText(R.string.goal_partly_achieved),
                GoalCompletionStatus.PARTLY_ACHIEVED.id,
                toggleImages = Pair(R.drawable.ic_goal_partly_achieved_unselected, R.drawable.ic_goal_partly_achieved_selected)
            ),
            FilterItemModel(
                ResourceText(R.string.goal_achieved),
                GoalCompletionStatus.ACHIEVED.id,
                toggleImages = Pair(R.drawable.ic_goal_achieved_unselected, R.drawable.ic_goal_achieved_selected)
            ),
            FilterItemModel(
                ResourceText(R.string.goal_over_achieved),
                GoalCompletionStatus.OVERACHIEVED.id,
                toggleImages = Pair(R.drawable.ic_goal_over_achieved_unselected, R.drawable.ic_goal_over_achieved_selected)
            )
        )
    }

    fun updateStatus() {
        // The choice ticked in the list, when none was set through selectedStatusItem.
        if (selectedStatusItem == null) selectedStatusItem = statusItemsLiveData.value?.firstOrNull { it.checked }
        // The attachment's uri becomes a File. With nothing attached this is null, and the request
        // carries no file.
        val mediaList = attachment?.uri?.run { File(this) }

        viewModelScope.launch {
            // With no choice set and none checked, status 0 is sent. For example, if only the
            // second row is checked, the request carries PARTLY_ACHIEVED's id.
            val statusId = selectedStatusItem?.id ?: 0
            // Not null because init sets it. The request uses a year-month-day format, unlike the
            // day-month-year display string.
            val date = dateMillisLiveData.value!!.formatEpochMillis("yyyy-MM-dd")

            val result = repository.updateGoalStatus(
                args.goalId,
                GoalStatusUpdateRequest(
                    status = statusId,
                    completionDate = date,
                    comment = comment,
                    goalCompleted = true,
                    attachment = mediaList
                )
            )

            when (result) {
                is RequestResult.Success -> {
                    // The success event carries the same status id as the request, read again from
                    // selectedStatusItem.
                    statusUpdateResult.value = Event(StatusUpdateSuccess(selectedStatusItem?.id ?: 0))
                }

                is RequestResult.Error -> {
                    // Errors go to the base view model. No success event is posted, so the screen
                    // stays open.
                    consumeError(result)
                }
            }
        }
    }
}
