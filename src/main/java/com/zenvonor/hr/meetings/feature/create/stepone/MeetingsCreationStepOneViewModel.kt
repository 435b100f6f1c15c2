/*
 * Loads the data for the first meeting-creation step and exposes it as read-only state flows.
 * Loading starts once, when the view model is created. The screen state moves from LOADING to
 * SUCCESS, with the leader, reviewees and templates stored, or to ERROR on failure. The fragment
 * writes the selected reviewee and the navigation flag directly.
 */
package com.zenvonor.hr.meetings.feature.create.stepone

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import meetings.api.MeetingsApi
import app.preferences.AccountPreferences

class MeetingsCreationStepOneViewModel(
        meetingType: MeetingType,
        accountPreferences: AccountPreferences,
        private val meetingsInfoUseCase: MeetingsApi,
        repository: ISageHRRepository,
) : BaseViewModel(repository, accountPreferences) {

    private val _templateState = MutableStateFlow<MeetingTemplate?>(null)
    val template = _templateState.asStateFlow()

    private val _screenState = MutableStateFlow(CreateMeetingStepOneScreenState.LOADING)
    val screenStateFlow = _screenState.asStateFlow()

    private val _meetingTypeState = MutableStateFlow(meetingType)
    val meetingType = _meetingTypeState.asStateFlow()

    private val _reviewee = MutableStateFlow<MeetingReviewee?>(null)
    val revieweeFlow = _reviewee.asStateFlow()

    /**
     * Holds the reviewee list from the response; the next flow holds the template list.
     */
    private val _templateInfo = MutableStateFlow<List<MeetingReviewee>?>(null)
    val templateInfoFlow = _templateInfo.asStateFlow()

    private val _selectedEmployee = MutableStateFlow<List<MeetingTemplate>?>(null)
    val selectedEmployeeFlow = _selectedEmployee.asStateFlow()

    private val _searchResults = MutableStateFlow<List<MeetingReviewee>?>(null)
    val searchResultsFlow = _searchResults.asStateFlow()

    /**
     * Holds the selected reviewee. It is public and mutable because the fragment's
     * onEmployeeSelected writes it.
     */
    val _loadingState = MutableStateFlow<MeetingReviewee?>(null)
    val loadingStateFlow = _loadingState.asStateFlow()

    /**
     * A true value asks the fragment to navigate to step two, and the fragment resets it to null
     * afterwards.
     */
    val composeState = mutableStateOf<Boolean?>(null)

    init {
        getMeetingsInfo()
    }

    /** The template chosen on this step (null: no template); ScreenCallbackLambda kind 24 set it. */
    fun selectTemplate(template: MeetingTemplate?) {
        _templateState.value = template
    }

    private fun getMeetingsInfo() {
        viewModelScope.launch {
            _screenState.value = CreateMeetingStepOneScreenState.LOADING

            val result = meetingsInfoUseCase.getMeetingsInfo()
            // Exactly one of onSuccess and onFailure runs, so the screen state ends as either
            // SUCCESS or ERROR.
            result.onSuccess {
                _reviewee.value = it.leader
                _templateInfo.value = it.reviewees
                _selectedEmployee.value = it.templates
                _screenState.value = CreateMeetingStepOneScreenState.SUCCESS
            }
            result.onFailure {
                _screenState.value = CreateMeetingStepOneScreenState.ERROR
            }
            consumeResult(result)
        }
    }
}
