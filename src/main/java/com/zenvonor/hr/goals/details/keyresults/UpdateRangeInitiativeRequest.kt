package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import com.zenvonor.hr.api.requests.InitiativeRequest
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Ustawia postęp inicjatywy z zakresu; wartość wysyłana jest jako tekst.
 */
suspend fun updateRangeInitiativeRequest(
    viewModel: GoalDetailsKeyResultViewModel,
    itemId: String,
    progress: Float,
) {
    // completed is always 0 for a range update; progress goes as Float.toString, e.g. 42.5f becomes
    // "42.5" and 40f becomes "40.0".
    val request = InitiativeRequest(
        completed = 0,
        current_value = progress.toString(),
    )
    when (val result = viewModel.repository.updateInitiative(viewModel.goalId, itemId, request)) {
        is RequestResult.Success -> viewModel.loadGoalDetails()
        is RequestResult.Error -> {
            viewModel.consumeError(result)
            viewModel.pendingUpdate.setValue(View.GONE)
        }
    }
}
