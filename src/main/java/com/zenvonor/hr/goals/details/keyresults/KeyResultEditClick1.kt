package com.zenvonor.hr.goals.details.keyresults

import com.zenvonor.hr.model.KeyResultModel

private class KeyResultEditClick1(
    private val adapter: GoalsKeyResultAdapter,
    private val position: Int
): () -> Unit {

    override fun invoke() {
        // Handler is read when clicked; if unset, nothing happens and getItem is skipped.
        val callback = adapter.onEditClick
        if (callback != null) {
            val keyResultModel: KeyResultModel = adapter.getItem(position)
            callback.invoke(keyResultModel)
        }
    }
}
