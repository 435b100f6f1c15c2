/*
 * Sends the current timeOffData.request to the repository inside a coroutine. It hides the loading
 * indicator whatever the outcome, and on success emits the response as a one-shot Event on
 * timeOffCreated.
 */
package com.zenvonor.hr.timeoff.creation.details

import com.zenvonor.hr.api.responses.RequestResult

import events.Event

import kotlinx.coroutines.CoroutineScope

import livedata.LiveDataUtils

internal class SubmitTimeOffContinuation(private val viewModel: DetailsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.createTimeOffRequest(viewModel.timeOffData.request)
        when (result) {
            is RequestResult.Success -> {
                // 8 == View.GONE
                LiveDataUtils.setIntValue(8, viewModel.loadingVisibility)
                viewModel.timeOffCreated.value = Event(result.response)
            }
            is RequestResult.Error -> {
                LiveDataUtils.setIntValue(8, viewModel.loadingVisibility)
                // Only the "validation_failed" code shows its userFriendlyMessage directly. Every
                // other error code goes to handleError.
                if (result.error.errorCode == "validation_failed")
                    viewModel.showMessage(result.error.userFriendlyMessage)
                else
                    viewModel.handleError(result)
            }
        }
    }
}
