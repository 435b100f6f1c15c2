/*
 * Rebuilds an AddTagSheetContent call from the arguments captured when it was created, so the same
 * call can run again with only a new composer.
 */
package com.zenvonor.hr.expenses.creation

import tags.ExpenseTagState

/**
 * Recomposes [AddTagSheetContent] with the arguments it was first called with.
 */
internal class AddTagSheetContentWrapper(
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val onValueChange: Function1<String, Unit>,
    val tagState: ExpenseTagState,
    val initialText: String,
    val focusRequester: androidx.compose.ui.focus.d_2,
    val changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        // The incoming int is ignored; the stored changed flags, ORed with 1, pass through W.k_2.M
        // to become the last argument.
        AddTagSheetContent(
            onDismiss, onConfirm, onValueChange, tagState, initialText,
            focusRequester, composer, W.k_2.M(changed or 1)
        )
    }
}
