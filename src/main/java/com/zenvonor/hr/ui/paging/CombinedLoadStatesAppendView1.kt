/*
 * Captures a list scope, load states, normal and loading content plus flags, so a later (Composer,
 * Int) call can rerun appendView with exactly those inputs.
 */
package com.zenvonor.hr.ui.paging

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pagingstate.LoadStates

internal class CombinedLoadStatesAppendView1(
    private val lazyListScope: b_2,
    private val loadStates: LoadStates,
    private val content: (Composer, Int) -> Unit,
    private val loadingContent: (Composer, Int) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Bit 0 is forced on in the stored flags before updateChangedFlags, and the changed
        // argument given to invoke plays no part.
        val changed1 = updateChangedFlags(changedFlags or 1)
        appendView(lazyListScope, loadStates, content, loadingContent, composer, changed1)
    }
}
