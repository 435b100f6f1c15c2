/*
 * Sends a new status for one time-off request; on success it posts a status-specific text and then
 * reloads tasks with loadMyTasks, and errors go to consumeError.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import events.Event

internal suspend fun FullListViewModel.updateTimeOffRequest(
    status: TimeOffRequestStatus,
    employeeId: String?,
    timeOffId: String
) {
    val request = UpdateTimeOffStatusRequest(status, message = "")
    // A null employeeId argument uses the view model's employeeId.
    when (val result = repository.updateTimeOffStatus(employeeId ?: this.employeeId, timeOffId, request)) {
        is RequestResult.Success -> {
            // The approvals and DECLINE_CANCELATION post to loadingData, while DECLINE,
            // DECLINE_REPLACEMENT and CANCEL post to emptyStateData; the two plain declines share
            // one string.
            when (status) {
                TimeOffRequestStatus.APPROVE ->
                    loadingData.setValue(
                        Event(
                            ResourceText(R.string.time_off_request_approved)
                        )
                    )
                TimeOffRequestStatus.APPROVE_REPLACEMENT ->
                    loadingData.setValue(
                        Event(
                            ResourceText(R.string.time_off_replacement_approved)
                        )
                    )
                TimeOffRequestStatus.APPROVE_CANCELATION ->
                    loadingData.setValue(
                        Event(
                            ResourceText(R.string.time_off_cancellation_request_approved)
                        )
                    )
                TimeOffRequestStatus.DECLINE ->
                    emptyStateData.setValue(
                        Event(
                            ResourceText(R.string.time_off_request_declined)
                        )
                    )
                TimeOffRequestStatus.DECLINE_REPLACEMENT ->
                    emptyStateData.setValue(
                        Event(
                            ResourceText(R.string.time_off_request_declined)
                        )
                    )
                TimeOffRequestStatus.DECLINE_CANCELATION ->
                    loadingData.setValue(
                        Event(
                            ResourceText(R.string.time_off_cancellation_request_declined)
                        )
                    )
                // CANCEL is the only case whose text comes from the server response value, wrapped
                // as StringText rather than a string resource.
                TimeOffRequestStatus.CANCEL ->
                    emptyStateData.setValue(
                        Event(StringText(result.response.value))
                    )
                else -> Unit
            }
            // The reload runs after every successful update, including statuses the when above
            // ignores.
            loadMyTasks()
        }
        is RequestResult.Error -> consumeError(result)
    }
}
