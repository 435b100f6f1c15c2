/*
 * Rebuilds a TagCard call from the arguments captured when it was created, so the same call can
 * run again with only a new composer.
 */
package com.zenvonor.hr.expenses.creation

import tags.ExpenseTagState

/**
 * Recomposes [TagCard] with the arguments it was first called with.
 */
internal class TagCardWrapper(
    val tagName: String,
    val tags: List<ExpenseTagState>,
    val onTagSelected: (ExpenseTagState) -> Unit,
    val tagState: ExpenseTagState,
    val onRemove: (ExpenseTagState) -> Unit,
    val leadingIcon: androidx.compose.runtime.internal.a_2,
    val trailingIcon: androidx.compose.runtime.internal.a_2,
    val changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        // The incoming int is ignored; the stored changed flags, ORed with 1 and passed through
        // W.k_2.M, are handed to TagCard together with the captured arguments.
        TagCard(
            tagName, tags, onTagSelected, tagState, onRemove,
            leadingIcon, trailingIcon, composer,
            W.k_2.M(changed or 1)
        )
    }
}
