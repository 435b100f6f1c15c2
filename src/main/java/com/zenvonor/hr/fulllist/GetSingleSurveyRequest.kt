/*
 * Loads one survey by id and posts its mapped survey model to actionResultData as an Event;
 * failures go to consumeError.
 */
package com.zenvonor.hr.fulllist

import com.zenvonor.hr.api.responses.RequestResult
import events.Event

internal suspend fun FullListViewModel.getSingleSurveyRequest(surveyId: String) {
    when (val result = repository.getSingleSurvey(surveyId)) {
        is RequestResult.Success -> {
            actionResultData.setValue(Event(result.response.singleSurveyDataModel.survey.map()))
        }
        is RequestResult.Error -> consumeError(result)
    }
}
