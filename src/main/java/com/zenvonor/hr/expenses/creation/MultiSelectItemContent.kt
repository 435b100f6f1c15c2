/*
 * Stores the arguments of one MultiSelectItem call so that Compose can replay it with the same
 * values.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts MultiSelectItem when its scope is recomposed.
private class MultiSelectItemContent(
    private val checked: Boolean,
    private val label: String,
    private val onChange: (Boolean) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 on the stored flags forces the replay instead of letting it skip, and the incoming
        // changed value is ignored.
        MultiSelectItem(checked, label, onChange, composer, updateChangedFlags(changedFlags or 1))
    }
}
