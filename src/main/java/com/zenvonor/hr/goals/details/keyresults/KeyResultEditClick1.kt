/*
 * Reads the adapter's onInitiativeProgressChanged callback and, only if it is set, passes it the
 * current-list item at the position captured at construction, fetched at click time.
 */
package com.zenvonor.hr.goals.details.keyresults

import app.goals5.KeyResultsAdapter
import com.zenvonor.hr.model.KeyResultModel

private class KeyResultEditClick1(
    private val adapter: KeyResultsAdapter,
    private val position: Int
): () -> Unit {

    override fun invoke() {
        val callback = adapter.onInitiativeProgressChanged
        if (callback != null) {
            val keyResultModel: KeyResultModel = adapter.currentList[position]
            callback.invoke(keyResultModel)
        }
    }
}
