/*
 * Wraps a no-argument action and runs it on every invoke.
 */
package com.zenvonor.hr.expenses.creation

private class MultiSelectSheetContentInvokeAction(
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
