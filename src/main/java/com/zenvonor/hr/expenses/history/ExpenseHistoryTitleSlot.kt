/*
 * Emits the expense history screen title through ComposeComponents.ScreenTitle, using the same
 * changed mask and G() check as the other slots before drawing.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import com.zenvonor.hr.R

object ExpenseHistoryTitleSlot : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 0x2 || !(composer as Composer).G()) {
            com.zenvonor.hr.ui.compose.ComposeComponents.ScreenTitle(R.string.expenses_list_title, null, composer, 0, 2)
        } else {
            composer.U()
        }
    }
}
