/*
 * Saves the given form's answers, converted with toFeedback, through putSurvey or putFeedback
 * according to its type. A successful save posts to reviewCompletedLive only on the last question
 * and when the server reports the form complete; FormsFragment then opens the finish screen.
 * Errors go to consumeError.
 */
package com.zenvonor.hr.forms

import androidx.lifecycle.viewModelScope
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.SurveyType
import com.zenvonor.hr.model.toFeedback
import events.Event
import kotlinx.coroutines.launch

internal fun FormsViewModel.saveCurrentQuestion(
    currentForm: FullSurveyModel,
) {
    viewModelScope.launch {
        // Here currentForm is the parameter, which hides the view model's property of the same
        // name.
        when (val result = when (currentForm.type) {
            SurveyType.SURVEY -> {
                repository.putSurvey(
                    currentForm.id, currentForm.toFeedback()
                )
            }
            SurveyType.FEEDBACK -> {
                repository.putFeedback(
                    currentForm.id, currentForm.toFeedback()
                )
            }
        }) {
            is RequestResult.Success -> {
                // Both conditions must hold. For example, a save on an earlier question posts
                // nothing even when complete is true.
                if (isLastQuestion() && result.response.complete)
                    reviewCompletedLive.value =
                        Event(currentForm.reviewee to result.response)
            }
            is RequestResult.Error -> {
                consumeError(result)
            }
        }
    }
}
