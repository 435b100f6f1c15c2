/*
 * Forwards each checked value unchanged to the wrapped Boolean callback.
 */
package com.zenvonor.hr.expenses.creation

private class MultiSelectItemCheckedChange(
    private val onChange: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        onChange(value)
    }
}
