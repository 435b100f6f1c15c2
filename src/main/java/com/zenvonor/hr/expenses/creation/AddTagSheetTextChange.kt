package com.zenvonor.hr.expenses.creation

/**
 * Forwards edited tag text to [onValueChange].
 */
internal class AddTagSheetTextChange(
    val onValueChange: Function1<String, Unit>,
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // Each edit is passed through unchanged, including an empty string.
        onValueChange(it)
    }
}
