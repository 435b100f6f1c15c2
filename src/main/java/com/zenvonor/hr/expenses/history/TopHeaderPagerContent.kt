/*
 * Re-invokes [TopHeaderPager] with the captured title on recomposition; the passed changed value
 * is unused.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposition entry for [TopHeaderPager].
internal class TopHeaderPagerContent(
    private val title: String,
    private val changedBits: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Bit 0 forces it to recompose, not skip.
        TopHeaderPager(
            title,
            composer,
            updateChangedFlags(changedBits or 1),
        )
    }
}
