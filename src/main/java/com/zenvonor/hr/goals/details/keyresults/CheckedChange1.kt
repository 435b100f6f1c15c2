/*
 * Forwards a completion toggle and its item id to the adapter's onCompletionToggled callback,
 * doing nothing while it is null.
 */
package com.zenvonor.hr.goals.details.keyresults

import app.goals5.KeyResultsAdapter

private class CheckedChange1(
    private val adapter: KeyResultsAdapter
): (Boolean, String) -> Unit {

    override fun invoke(isChecked: Boolean, itemId: String) {
        adapter.onCompletionToggled?.invoke(isChecked, itemId)
    }
}
