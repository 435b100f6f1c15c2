/*
 * Sends a new status for a time-off message with an empty message text; on success it raises a
 * one-shot event whose text matches the status and then reloads the task list, while a failure
 * goes to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestStatus
import com.zenvonor.hr.api.requests.UpdateTimeOffStatusRequest
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.MessageModel
import events.Event

internal suspend fun MainViewModel.updateTimeOff(
    status: TimeOffRequestStatus,
    employeeId: String,
    messageId: String
) {
    val updateTimeOffRequest = UpdateTimeOffStatusRequest(
        status = status,
        message = ""
    )
    when (val response = repository.updateTimeOffStatus(employeeId, messageId, updateTimeOffRequest)) {
        is RequestResult.Success -> {
            // The success payload is cast to MessageModel; a payload of another type throws
            // ClassCastException.
            val messageModel = response.response as MessageModel
            // Approvals fire navigationEvent and declines fire refreshState; CANCEL also fires
            // refreshState but carries the server's message value instead of a fixed string, and
            // any other status fires no event.
            when (status) {
                TimeOffRequestStatus.APPROVE -> {
                    navigationEvent.value = Event(viewStateHelper.getText(R.string.time_off_request_approved))
                }

                TimeOffRequestStatus.APPROVE_REPLACEMENT -> {
                    navigationEvent.value = Event(viewStateHelper.getText(R.string.time_off_replacement_approved))
                }

                TimeOffRequestStatus.DECLINE -> {
                    refreshState.value = Event(viewStateHelper.getText(R.string.time_off_request_declined))
                }

                TimeOffRequestStatus.DECLINE_REPLACEMENT -> {
                    refreshState.value = Event(viewStateHelper.getText(R.string.time_off_replacement_declined))
                }

                TimeOffRequestStatus.APPROVE_CANCELATION -> {
                    navigationEvent.value = Event(viewStateHelper.getText(R.string.time_off_cancellation_request_approved))
                }

                TimeOffRequestStatus.DECLINE_CANCELATION -> {
                    refreshState.value = Event(viewStateHelper.getText(R.string.time_off_cancellation_request_declined))
                }

                TimeOffRequestStatus.CANCEL -> {
                    refreshState.value = Event(messageModel.value)
                }
                else -> {}
            }
            // Runs after the event is set and for every status, including those that raise no
            // event.
            loadMyTasks()
        }

        is RequestResult.Error -> {
            // On failure the task list is not reloaded.
            consumeError(response)
        }
    }
}
