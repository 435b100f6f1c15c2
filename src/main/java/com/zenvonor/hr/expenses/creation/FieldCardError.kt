/*
 * Shows a red exclamation icon at AppSpacing.sm size to flag a tag state whose error flag is set.
 */
package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.AppSpacing
import expensetags.ExpenseTagState

/** Exclamation icon shown only when the tag state's hasError flag is true. */
@Composable
internal fun FieldCardError(
    item: ExpenseTagState
) {
    // The == true test draws only for true; false or null shows nothing.
    if (item.hasError == true) {
        // Color.Unspecified applies no tint, so the drawable keeps its own colors.
        Icon(
            painter = painterResource(R.drawable.ic_exclamation_red),
            contentDescription = "",
            modifier = Modifier.size(AppSpacing.sm),
            tint = Color.Unspecified
        )
    }
}
