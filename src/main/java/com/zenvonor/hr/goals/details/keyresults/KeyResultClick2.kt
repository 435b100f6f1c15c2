package com.zenvonor.hr.goals.details.keyresults

import com.zenvonor.hr.model.KeyResultModel

private class KeyResultClick2(
    private val adapter: GoalsKeyResultAdapter
): (KeyResultModel) -> Unit {

    override fun invoke(model: KeyResultModel) {
        // Passes the clicked model straight to the adapter's onKeyResultClick.
        adapter.onKeyResultClick(model)
    }
}
