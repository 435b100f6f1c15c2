/*
 * Loads one feedback by id and posts its mapped feedback model to actionResultData as an Event;
 * failures go to consumeError.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.api.responses.RequestResult
import events.Event

internal suspend fun FullListViewModel.getSingleFeedbackRequest(feedbackId: String) {
    when (val result = repository.getSingleFeedback(feedbackId)) {
        is RequestResult.Success -> {
            actionResultData.setValue(Event(result.response.singleFeedbackDataModel.feedback.map()))
        }
        is RequestResult.Error -> consumeError(result)
    }
}
