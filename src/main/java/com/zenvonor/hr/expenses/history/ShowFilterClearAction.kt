/*
 * Passes an empty string to onValueChange, exactly as FilterOptionClearAction does.
 */
package com.zenvonor.hr.expenses.history

class ShowFilterClearAction(
    val onValueChange: (String) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        onValueChange.invoke("")
    }
}
