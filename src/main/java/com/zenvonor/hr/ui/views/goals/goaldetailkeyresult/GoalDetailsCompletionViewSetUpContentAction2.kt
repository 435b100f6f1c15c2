/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package com.zenvonor.hr.ui.views.goals.goaldetailkeyresult

internal class GoalDetailsCompletionViewSetUpContentAction2(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() = action()
}
