/*
 * Adapts a (String, Boolean) listener to a (Boolean, String) callback by swapping the two
 * arguments, so the status comes first.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

internal class GoalDetailsCompletionViewAddInitiativeCheckboxCallback(
    private val callback: (Boolean, String) -> Unit,
) : (String, Boolean) -> Unit {

    override fun invoke(itemId: String, rawStatus: Boolean) {
        callback(rawStatus, itemId)
    }
}
