/*
 * Fetches the goal for the view model's goalId and passes it to bindGoal, or passes the failure to
 * consumeError. The pending indicator is hidden on both outcomes.
 */
package com.zenvonor.hr.goals.details.keyresults

import android.view.View
import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.GoalModel

/**
 * Pobiera cel i przekazuje go do ViewModelu; w obu przypadkach ukrywa wskaźnik ładowania.
 */
suspend fun loadGoalDetailsRequest(
    viewModel: GoalDetailsKeyResultViewModel,
) {
    val pending = viewModel.pendingUpdate
    val goalId = viewModel.goalId
    when (val result = viewModel.repository.getGoal(goalId)) {
        is RequestResult.Success -> {
            // This is an unchecked cast. A success whose response is not a GoalModel throws before
            // the next line, so the indicator stays visible.
            viewModel.bindGoal(result.response as GoalModel)
            pending.setValue(View.GONE)
        }
        is RequestResult.Error -> {
            viewModel.consumeError(result)
            pending.setValue(View.GONE)
        }
    }
}
