/*
 * Calls onChange with the inverse of the captured state, so true yields false.
 */
package com.zenvonor.hr.expenses.creation

private class MultiSelectItemToggle(
    private val onChange: (Boolean) -> Unit,
    private val checked: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        if (checked) onChange(false) else onChange(true)
    }
}
