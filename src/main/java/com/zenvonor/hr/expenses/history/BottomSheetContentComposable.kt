/*
 * Stores every argument of one BottomSheetContent call and repeats that call with each composer
 * passed to invoke. The changed value given to invoke is not used; instead updateChangedFlags with
 * bit 0x1 set goes through k_2.M, so stored flags 0x10 become 0x11 first.
 */
package com.zenvonor.hr.expenses.history

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.model.ExpenseFilter

class BottomSheetContentComposable(
    val onValueChange: (String) -> Unit,
    val filters: ArrayList<ExpenseFilter>,
    val onFilterSelected: Function2<ExpenseFilter?, Any?, Unit>,
    val onClose: Function0<Unit>,
    val onReset: Function0<Unit>,
    val isOpen: Boolean,
    val isLoading: Boolean,
    val updateChangedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        BottomSheetContent(
            onValueChange,
            filters,
            onFilterSelected,
            onClose,
            onReset,
            isOpen,
            isLoading,
            composer,
            k_2.M(updateChangedFlags or 0x1)
        )
    }
}
