/*
 * Passes a clicked KeyResultModel straight to the adapter's fragment function, with no position
 * lookup or null check.
 */
package com.zenvonor.hr.goals.details.keyresults

import app.goals5.KeyResultsAdapter
import com.zenvonor.hr.model.KeyResultModel

private class KeyResultClick1(
    private val adapter: KeyResultsAdapter
): (KeyResultModel) -> Unit {

    override fun invoke(model: KeyResultModel) {
        adapter.fragment(model)
    }
}
