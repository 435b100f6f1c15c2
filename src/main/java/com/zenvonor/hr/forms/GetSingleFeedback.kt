/*
 * Fetches one feedback by id on viewModelScope and maps it into the form model. On success it sets
 * currentForm and then template from it, before loadProgress runs; errors go to consumeError and
 * leave the form unchanged.
 */
package com.zenvonor.hr.forms

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import kotlinx.coroutines.launch

internal fun FormsViewModel.getSingleFeedback(feedbackId: String) {
    viewModelScope.launch {
        when (val result =
            repository.getSingleFeedback(feedbackId)) {
            is RequestResult.Success -> result.response.singleFeedbackDataModel.feedback.map()
                .let { item ->
                    currentForm = item
                    template = this@getSingleFeedback.currentForm.template
                    loadProgress()
                }
            is RequestResult.Error -> consumeError(result)
        }
    }
}
