/*
 * Emits one FilterListItem per filter, in list order, each labelled with the string for
 * filter.stringId; an empty list emits nothing.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import com.zenvonor.hr.model.ExpenseFilter

class FilterOptionItemsContent(
    val filters: ArrayList<ExpenseFilter>,
    val onFilterChanged: Function2<ExpenseFilter?, Any?, Unit>,
    val isEnabled: Boolean,
    val isReadOnly: Boolean,
    val updateChangedFlags: Int
) : Function3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {

    override fun invoke(itemScope: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        // Uses mask 0x51 against 0x10 rather than 0xB against 0x2; changed = 0x10 defers to G(),
        // while changed = 0x11 draws.
        if ((changed and 0x51) != 0x10 || !(composer as Composer).G()) {
            for (filter in filters) {
                // The flags word repacks updateChangedFlags: shifts by 6 keep 0x1c00 and 0xe000, a
                // shift by 3 keeps 0x70, and 0x200 is always set; for example 0x80 gives 0x10 or
                // 0x200 = 0x210.
                FilterListItem(
                    Pb.a_2.L(composer, filter.stringId),
                    onFilterChanged,
                    filter,
                    isEnabled,
                    isReadOnly,
                    composer,
                    (updateChangedFlags shr 0x6 and 0x1c00) or (updateChangedFlags shr 0x6 and 0xe000) or 0x200 or (updateChangedFlags shr 0x3 and 0x70)
                )
            }
        } else {
            composer.U()
        }
    }
}
