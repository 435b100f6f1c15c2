/*
 * Stores an item, its click callback and flags so a later call can redraw
 * SingleSelectSelectedRowStyle with those same inputs.
 */
package com.zenvonor.hr.ui.compose.organisms.shrsearchview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SingleSelectSelectedRowStyle3(
    private val item: SHRSearchViewItem,
    private val onClick: (SHRSearchViewItem) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Uses the flags stored at construction with bit 0 set, not the incoming changed value.
        val changed1 = updateChangedFlags(changedFlags or 1)
        SingleSelectSelectedRowStyle(item, onClick, composer, changed1)
    }
}
