package com.zenvonor.hr.expenses.details

import W.g_2
import androidx.compose.runtime.d_2
import com.zenvonor.hr.R

object ExpenseDetailsTitleSlot : Function2<g_2, Int, Unit> {

    override fun invoke(composer: g_2, changed: Int) {
        // The title is emitted unless the masked changed bits equal 2 and G() returns true.
        if ((changed and 0xB) != 0x2 || !(composer as d_2).G()) {
            com.zenvonor.hr.ui.compose.ComposeComponents.ScreenTitle(R.string.expense_details_title, null, composer, 0, 2)
        } else {
            composer.U()
        }
    }
}
