/*
 * Hands the comment at a position fixed at construction to the adapter's binding callback when one
 * is set; with no callback, nothing is looked up or invoked.
 */
package com.zenvonor.hr.goals.details.activity

import com.zenvonor.hr.model.GoalCommentsModel
import app.goals4.GoalCommentsAdapter

private class GoalsActivityCommentAction1(
    private val adapter: GoalCommentsAdapter,
    private val position: Int
): () -> Unit {

    override fun invoke() {
        val callback = adapter.binding
        if (callback != null) {
            val goalCommentsModel: GoalCommentsModel = adapter.itemAt(position) as GoalCommentsModel
            callback.invoke(goalCommentsModel)
        }
    }
}
