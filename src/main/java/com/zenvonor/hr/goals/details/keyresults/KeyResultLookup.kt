package com.zenvonor.hr.goals.details.keyresults

import com.zenvonor.hr.model.KeyResultModel

private class KeyResultLookup(
    private val adapter: GoalsKeyResultAdapter
): (Int) -> KeyResultModel {

    /**
     * Resolves a list position to the adapter's item at that position.
     */
    override fun invoke(position: Int): KeyResultModel {
        return adapter.getItem(position)
    }
}
