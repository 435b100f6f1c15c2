/*
 * Draws a right-arrow icon in the theme's onSurface color when the tag state is expandable;
 * otherwise it adds nothing to the card.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppTheme
import expensetags.ExpenseTagState
import expensetags.isExpandable

/** Right-arrow icon shown for expandable tag states. */
@Composable
internal fun FieldCardArrow(
    item: ExpenseTagState
) {
    // When isExpandable is false the composable emits no node, so no arrow space is reserved.
    if (item.isExpandable) {
        PrimaryButton(
            TextFieldIconVariant.RightArrow,
            color = AppTheme.colors().onSurface
        )
    }
}
