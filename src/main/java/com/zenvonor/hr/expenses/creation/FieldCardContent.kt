/*
 * Passes its five arguments unchanged to FieldCard.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.Composable
import expensetags.ExpenseTagState

/** Runs FieldCard again with the same arguments. */
@Composable
internal fun FieldCardContent(
    onClick: (ExpenseTagState) -> Unit,
    item: ExpenseTagState,
    onChange: (ExpenseTagState) -> Unit,
    onDismiss: (ExpenseTagState) -> Unit,
    onClear: () -> Unit
) {
    // Arguments go positionally, and onClick, onChange and onDismiss share one type, so a swapped
    // order still compiles.
    FieldCard(onClick, item, onChange, onDismiss, onClear)
}
