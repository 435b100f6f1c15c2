/*
 * Sends a checkbox key result update. The checked state becomes the value 1 or 0 in
 * KeyResultDataRequest with the flag false, and this is wrapped in KeyResultRequest for the view
 * model's goal.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import com.zenvonor.hr.api.requests.KeyResultDataRequest
import com.zenvonor.hr.api.requests.KeyResultRequest
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Ustawia postęp kluczowego rezultatu z pola wyboru (1 – zaznaczone, 0 – nie).
 */
suspend fun updateCheckboxKeyResultRequest(
    viewModel: GoalDetailsKeyResultViewModel,
    itemId: String,
    checked: Boolean,
) {
    val request = KeyResultRequest(KeyResultDataRequest(if (checked) 1 else 0, false))
    // On success it hands off to loadGoalDetails without hiding the indicator. Only the error
    // branch hides it, after consumeError.
    when (val result = viewModel.repository.updateKeyResult(viewModel.goalId, itemId, request)) {
        is RequestResult.Success -> viewModel.loadGoalDetails()
        is RequestResult.Error -> {
            viewModel.consumeError(result)
            viewModel.pendingUpdate.setValue(View.GONE)
        }
    }
}
