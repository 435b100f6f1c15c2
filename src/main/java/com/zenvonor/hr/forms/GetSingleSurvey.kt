/*
 * Fetches one survey by id on viewModelScope and maps it into the form model. On success it sets
 * currentForm and then template from it, before loadProgress runs; errors go to consumeError.
 */
package com.zenvonor.hr.forms

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.launch

internal fun FormsViewModel.getSingleSurvey(surveyId: String) {
    viewModelScope.launch {
        when (val result = repository.getSingleSurvey(surveyId)) {
            is RequestResult.Success -> result.response.singleSurveyDataModel.survey.map()
                .let { item ->
                    currentForm = item
                    template = this@getSingleSurvey.currentForm.template
                    loadProgress()
                }
            is RequestResult.Error -> consumeError(result)
        }
    }
}
