/*
 * Captures a list scope, paging items, load states, normal and error content plus flags, letting a
 * later (Composer, Int) call rerun handleState with the same captured values.
 */
package com.zenvonor.hr.ui.paging

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pagingdata.PagingItems
import pagingstate.LoadStates

internal class CombinedLoadStatesHandleState1(
    private val lazyListScope: b_2,
    private val pagingItems: PagingItems<*>,
    private val loadStates: LoadStates,
    private val content: (Composer, Int) -> Unit,
    private val errorContent: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // As with appendView, the stored flags get bit 0 set before updateChangedFlags, and the
        // changed argument given to invoke is not read.
        val changed1 = updateChangedFlags(changedFlags or 1)
        com.zenvonor.hr.ui.paging.handleState(lazyListScope, pagingItems, loadStates, content, errorContent, composer, changed1)
    }
}
