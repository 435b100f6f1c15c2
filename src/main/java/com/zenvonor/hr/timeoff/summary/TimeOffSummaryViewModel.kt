package com.zenvonor.hr.timeoff.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.preferences.AccountPreferences
import app.timeoff.ui2.TimeOffSummaryFragmentArgs
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.TimeOffModel
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.launch

/**
 * One time-off request's summary, written from its callers (the summary fragment and its
 * content): loads the request of [args] (employee and time-off ids) and changes its status
 * (approve, decline, cancel, ask to cancel, approve or decline a cancellation) as the request's
 * permissions allow. A changed status reloads the request, posts [pendingStatus] (the screen
 * reports the change to the screen it came from) and the server's message in [statusChangeMessage]
 * (shown as a toast). A failed load reports through [error].
 */
class TimeOffSummaryViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    val args: TimeOffSummaryFragmentArgs,
) : BaseViewModel(repository, preferences) {

    val isLoading = MutableLiveData(true)
    val timeOff = MutableLiveData<TimeOffModel?>(null)
    val origin = MutableLiveData(args.origin)

    /** The server's answer to a status change, shown as a toast. */
    val statusChangeMessage = MutableLiveData<String>()

    /** The status changed (its new status). */
    val pendingStatus = MutableLiveData<TimeOffRequestStatus>()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            isLoading.value = true
            val result = repository.getTimeOff(args.employeeId, args.timeOffId)
            if (result is RequestResult.Success) {
                timeOff.value = result.response.timeOff
            } else if (result is RequestResult.Error) {
                consumeError(result)
            }
            isLoading.value = false
        }
    }

    /** Sends [status] with an optional [message] (a decline's reason). */
    fun updateStatus(status: TimeOffRequestStatus, message: String = "") {
        viewModelScope.launch {
            isLoading.value = true
            val result = repository.updateTimeOffStatus(
                args.employeeId,
                args.timeOffId,
                UpdateTimeOffStatusRequest(status = status, message = message)
            )
            if (result is RequestResult.Success) {
                statusChangeMessage.value = result.response.value
                pendingStatus.value = status
                isLoading.value = false
                load()
            } else {
                if (result is RequestResult.Error) consumeError(result)
                isLoading.value = false
            }
        }
    }
}
