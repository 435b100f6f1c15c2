/*
 * Posts the view model's feedback request through its repository and turns the result into screen
 * state. Either outcome hides the progress bar. Errors go to consumeError, while success logs an
 * analytics event and sets submitEvent. sendFeedback runs this in viewModelScope.
 */
package com.zenvonor.hr.milebex

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import events.Event
import app.milebex.MileBexViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun MileBexViewModel.sendFeedbackRequest() {
    val requestResult = repository.postProductFeedback(requestConfiguration)
    when (requestResult) {
        is RequestResult.Error -> {
            progressBarVisibility.value = View.GONE
            consumeError(requestResult)
        }

        is RequestResult.Success<*> -> {
            progressBarVisibility.value = View.GONE
            analytics.onBundleEnd(null, "feedback_prompt_decline_not_reviewed")
            // The fragment watches submitEvent, and this value is what makes it leave the screen.
            submitEvent.value = Event(true)
        }
    }
}

/** Sends the feedback in the view model's scope (the click listener's entry point). */
fun MileBexViewModel.sendFeedback() {
    viewModelScope.launch { sendFeedbackRequest() }
}
