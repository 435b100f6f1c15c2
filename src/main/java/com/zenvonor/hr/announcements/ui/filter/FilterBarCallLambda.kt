/*
 * Captures FilterBar's options, selected index, selection callback and a flag word; each invoke
 * re-calls FilterBar with them, passing the flags with bit 0 set through k_2.M.
 */
package com.zenvonor.hr.announcements.ui.filter

import androidx.compose.runtime.Composer
import W.k_2
import kotlin.jvm.internal.Lambda

internal class FilterBarCallLambda(
    private val options: List<String>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FilterBar(
            options,
            selectedIndex,
            onSelect,
            composer,
            k_2.M(changedFlags or 1)
        )
    }
}
