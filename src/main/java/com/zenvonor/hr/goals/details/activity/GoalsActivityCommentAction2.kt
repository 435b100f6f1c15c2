package com.zenvonor.hr.goals.details.activity

import com.zenvonor.hr.model.GoalCommentsModel

private class GoalsActivityCommentAction2(
    private val adapter: GoalsActivityAdapter,
    private val position: Int
): () -> Unit {

    override fun invoke() {
        // Callback is read at click time; with none set, nothing happens and no item is fetched.
        val callback = adapter.onCommentClick
        if (callback != null) {
            val goalCommentsModel: GoalCommentsModel = adapter.getItem(position)
            callback.invoke(goalCommentsModel)
        }
    }
}
