/*
 * Loads one meeting as soon as the view model is created and turns it into a display model for the
 * summary screen. The load runs once in viewModelScope. It moves the screen state from LOADING to
 * SUCCESS or ERROR and fills the summary only on success. The result is then handed to
 * consumeResult in both outcomes.
 */
package com.zenvonor.hr.meetings.feature.create.summary

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import app.ui.settings.DateUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import meetings.api.MeetingsApi
import app.preferences.AccountPreferences
import cybevel.CybeVelUIModel

class MeetingsCreationSummaryViewModel(
    accountPreferences: AccountPreferences,
    private val meetingService: MeetingsApi,
    repository: ISageHRRepository,
    private val employeeId: String,
    private val meetingId: String
) : BaseViewModel(repository, accountPreferences) {

    /**
     * Starts at LOADING and is changed at most once per instance, by the single load in init.
     */
    private val screenState: MutableStateFlow<CybeVelScreenState> =
        MutableStateFlow(CybeVelScreenState.LOADING)

    val state: StateFlow<CybeVelScreenState> = screenState.asStateFlow()

    /**
     * Stays null until the load succeeds, and also stays null after a failure, so the UI must read
     * state before relying on it.
     */
    private val summary: MutableStateFlow<CybeVelUIModel?> = MutableStateFlow(null)

    val summaryState: StateFlow<CybeVelUIModel?> = summary.asStateFlow()

    init {
        viewModelScope.launch {
            // getMeeting yields a result with onSuccess and onFailure, so exactly one of the two
            // branches below updates the screen state.
            val meeting = meetingService.getMeeting(employeeId, meetingId)
            meeting
                .onSuccess { meetingDetail ->
                    val reviewer = meetingDetail.reviewer
                    // The assignee is optional, so its name and image become null when missing.
                    // The reviewer is used directly, and a missing reviewer image becomes an empty
                    // string.
                    val assignee = meetingDetail.assignee
                    // The same from value is formatted twice, once with "dd MMMM yyyy" for the day
                    // and once with "HH:mm" for the time, and both go into
                    // R.string.meetings_list_date.
                    summary.value =
                        CybeVelUIModel(
                            title = StringText(meetingDetail.title),
                            date =
                                ResourceTextFormatted(
                                    R.string.meetings_list_date,
                                    DateUtils.reformatDateTime(
                                        meetingDetail.from,
                                        "dd MMMM yyyy"
                                    ),
                                    DateUtils.reformatDateTime(meetingDetail.from, "HH:mm")
                                ),
                            location = meetingDetail.location?.let { StringText(it) },
                            assigneeName = assignee?.let { StringText(it.fullName) },
                            assigneeImageUrl = assignee?.image,
                            reviewerName = StringText(reviewer.fullName),
                            reviewerImageUrl = reviewer.image ?: ""
                        )
                    // The summary is assigned before the state turns SUCCESS, so a collector
                    // reacting to SUCCESS already finds the model filled.
                    screenState.value = CybeVelScreenState.SUCCESS
                }
                .onFailure { screenState.value = CybeVelScreenState.ERROR }

            // Runs after either branch, once the screen state has already been set.
            consumeResult(meeting)
        }
    }
}
