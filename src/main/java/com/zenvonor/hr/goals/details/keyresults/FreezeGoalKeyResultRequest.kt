/*
 * Sends a freeze call for one key result of the view model's goal. On success it reloads the goal;
 * on an error it passes the result to consumeError and hides the pending indicator.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Zamraża kluczowy rezultat celu; po sukcesie ponownie wczytuje cel.
 */
suspend fun freezeGoalKeyResultRequest(
    viewModel: GoalDetailsKeyResultViewModel,
    keyResultId: String,
) {
    when (val result = viewModel.repository.freezeGoal(viewModel.goalId, keyResultId)) {
        is RequestResult.Success -> viewModel.loadGoalDetails()
        is RequestResult.Error -> {
            viewModel.consumeError(result)
            viewModel.pendingUpdate.setValue(View.GONE)
        }
    }
}
