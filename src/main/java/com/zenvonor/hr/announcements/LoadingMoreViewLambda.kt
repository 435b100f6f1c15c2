/*
 * Re-runs loadingMoreView with a new scope; the stored changedBits, with the lowest bit set,
 * replace the flags given to invoke.
 */
package com.zenvonor.hr.announcements

import compose.ComposeScope
import compose.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class LoadingMoreViewLambda(
    private val changedBits: Int,
) : Lambda<Unit>(2), (ComposeScope, Int) -> Unit {
    override fun invoke(p1: ComposeScope, p2: Int) {
        loadingMoreView(
            p1,
            updateChangedFlags(changedBits or 1)
        )
    }
}
