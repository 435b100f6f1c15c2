/*
 * Loads one feedback by id and either posts its mapped form, wrapped in an Event, to miviTorState
 * or passes the error to consumeError.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.responses.RequestResult
import events.Event

suspend fun MainViewModel.getSingleFeedback(feedbackId: String) {
    when (val response = repository.getSingleFeedback(feedbackId)) {
        is RequestResult.Success -> {
            miviTorState.value = Event(response.response.singleFeedbackDataModel.feedback.map())
        }
        is RequestResult.Error -> {
            consumeError(response)
        }
    }
}
