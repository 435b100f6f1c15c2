/*
 * Swaps a (String, Float) range listener's arguments into the (Float, String) order the wrapped
 * callback takes.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

internal class GoalDetailsRangeViewAddInitiativeRangeCallback(
    private val callback: (Float, String) -> Unit,
) : (String, Float) -> Unit {

    override fun invoke(itemId: String, value: Float) {
        callback(value, itemId)
    }
}
