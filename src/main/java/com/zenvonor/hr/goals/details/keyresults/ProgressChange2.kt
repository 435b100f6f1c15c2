/*
 * Forwards a float value and its item id to the adapter's onRangeValueChanged callback whenever
 * that callback is set.
 */
package com.zenvonor.hr.goals.details.keyresults

import app.goals5.KeyResultsAdapter

private class ProgressChange2(
    private val adapter: KeyResultsAdapter
): (Float, String) -> Unit {

    override fun invoke(float: Float, itemId: String) {
        adapter.onRangeValueChanged?.invoke(float, itemId)
    }
}
