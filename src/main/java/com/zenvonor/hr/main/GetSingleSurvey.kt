/*
 * Loads one survey by id. A success posts the mapped survey in an Event, and an error goes to
 * consumeError with no state set here.
 */
package com.zenvonor.hr.main

import com.zenvonor.hr.api.responses.RequestResult
import events.Event

suspend fun MainViewModel.getSingleSurvey(surveyId: String) {
    when (val response = repository.getSingleSurvey(surveyId)) {
        is RequestResult.Success -> {
            // Surveys share miviTorState with feedback.
            miviTorState.value = Event(response.response.singleSurveyDataModel.survey.map())
        }
        is RequestResult.Error -> {
            consumeError(response)
        }
    }
}
