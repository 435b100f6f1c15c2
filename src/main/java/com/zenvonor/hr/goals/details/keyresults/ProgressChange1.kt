/*
 * Forwards a float value and its item id to the adapter's onProgressChanged callback whenever that
 * callback is set.
 */
package com.zenvonor.hr.goals.details.keyresults

import app.goals5.KeyResultsAdapter

private class ProgressChange1(
    private val adapter: KeyResultsAdapter
): (Float, String) -> Unit {

    override fun invoke(float: Float, itemId: String) {
        adapter.onProgressChanged?.invoke(float, itemId)
    }
}
