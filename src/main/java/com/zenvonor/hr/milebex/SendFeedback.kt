package com.zenvonor.hr.milebex

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import events.Event
import milebex.MileBexManualFeedbackViewModel
import utils.setVisibility

/**
 * The progress bar is hidden on both outcomes. Only a successful post logs the analytics event and
 * emits submitEvent.
 */
internal suspend fun MileBexManualFeedbackViewModel.sendFeedbackRequest() {
    val requestResult = repository.postProductFeedback(requestConfiguration)
    when (requestResult) {
        is RequestResult.Error -> {
            progressBarVisibility.setVisibility(View.GONE)
            consumeError(requestResult)
        }

        is RequestResult.Success -> {
            progressBarVisibility.setVisibility(View.GONE)
            analytics.logEvent(null, "feedback_prompt_decline_not_reviewed")
            submitEvent.value = Event(true)
        }
    }
}
