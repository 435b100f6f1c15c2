/*
 * Returns the KeyResultModel at a given position of the adapter's current list; unlike the other
 * lookups, no cast is needed.
 */
package com.zenvonor.hr.goals.details.keyresults

import app.goals5.KeyResultsAdapter
import com.zenvonor.hr.model.KeyResultModel

private class KeyResultLookup(
    private val adapter: KeyResultsAdapter
): (Int) -> KeyResultModel {

    override fun invoke(position: Int): KeyResultModel {
        return adapter.currentList[position]
    }
}
