/*
 * Sets whether one initiative of the goal is completed through updateInitiative. On success it
 * reloads the goal and leaves the indicator untouched; on an error it runs consumeError and hides
 * the indicator.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import com.zenvonor.hr.api.requests.InitiativeRequest
import com.zenvonor.hr.api.responses.RequestResult

/**
 * Ustawia stan inicjatywy z pola wyboru (1 – zaznaczone, 0 – nie).
 */
suspend fun updateCheckboxInitiativeRequest(
    viewModel: GoalDetailsKeyResultViewModel,
    itemId: String,
    checked: Boolean,
) {
    // Only completed is passed, so the other fields keep their defaults. For example, checked true
    // sends 1 and false sends 0.
    val request = InitiativeRequest(
        completed = if (checked) 1 else 0,
    )
    when (val result = viewModel.repository.updateInitiative(viewModel.goalId, itemId, request)) {
        is RequestResult.Success -> viewModel.loadGoalDetails()
        is RequestResult.Error -> {
            viewModel.consumeError(result)
            viewModel.pendingUpdate.setValue(View.GONE)
        }
    }
}
