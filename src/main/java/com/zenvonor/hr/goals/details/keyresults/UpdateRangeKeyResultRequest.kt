/*
 * Sends a range key result update with the flag true, where the checkbox variant passes false. On
 * success it reloads the goal; on an error it calls consumeError and hides the indicator.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import com.zenvonor.hr.api.requests.KeyResultDataRequest
import com.zenvonor.hr.api.requests.KeyResultRequest
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Ustawia postęp kluczowego rezultatu z zakresu; wartość obcinana do liczby całkowitej.
 */
suspend fun updateRangeKeyResultRequest(
    viewModel: GoalDetailsKeyResultViewModel,
    itemId: String,
    progress: Float,
) {
    // toInt truncates toward zero, so 42.9f sends 42 and -0.5f sends 0. NaN becomes 0, and values
    // beyond Int are clamped to its bounds.
    val request = KeyResultRequest(KeyResultDataRequest(progress.toInt(), true))
    when (val result = viewModel.repository.updateKeyResult(viewModel.goalId, itemId, request)) {
        is RequestResult.Success -> viewModel.loadGoalDetails()
        is RequestResult.Error -> {
            viewModel.consumeError(result)
            viewModel.pendingUpdate.setValue(View.GONE)
        }
    }
}
