/*
 * Draws BottomSheetContent inside a sheet scope, passing the stored callbacks, the filters and the
 * isOpen and isLoading flags with a rebuilt flags word.
 */
package com.zenvonor.hr.expenses.history

import C.l_2
import androidx.compose.runtime.Composer
import com.zenvonor.hr.model.ExpenseFilter

class ShowFilterSheetContent(
    val onValueChange: (String) -> Unit,
    val filters: ArrayList<ExpenseFilter>,
    val onFilterSelected: Function2<ExpenseFilter?, Any?, Unit>,
    val onClose: Function0<Unit>,
    val onReset: Function0<Unit>,
    val isOpen: Boolean,
    val isLoading: Boolean,
    val updateChangedFlags: Int
) : Function3<l_2, Composer, Int, Unit> {

    override fun invoke(sheetScope: l_2, composer: Composer, changed: Int) {
        // Same 0x51 and 0x10 mask as the item list content: changed = 0x10 defers to G(), any
        // other masked result draws.
        if ((changed and 0x51) != 0x10 || !(composer as Composer).G()) {
            // Keeps the updateChangedFlags bits in 0xe and from 0x380 through 0x380000, drops 0x70
            // and puts 0x40 in its place; for example 0x3F gives 0xE or 0x40 = 0x4E.
            BottomSheetContent(
                onValueChange,
                filters,
                onFilterSelected,
                onClose,
                onReset,
                isOpen,
                isLoading,
                composer,
                (updateChangedFlags and 0x380000) or (updateChangedFlags and 0x70000) or (updateChangedFlags and 0xe000) or (updateChangedFlags and 0x1c00) or (updateChangedFlags and 0x380) or 0x40 or (updateChangedFlags and 0xe)
            )
        } else {
            composer.U()
        }
    }
}
