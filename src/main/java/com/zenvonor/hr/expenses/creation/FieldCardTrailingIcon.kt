package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * Icon for the given variant at the small size, tinted with the theme's value color.
 */
@Composable
internal fun FieldCardTrailingIcon(
    variant: TextFieldIconVariant
) {
    // Same size as FieldCardIconContent. The explicit value color matches the clear label's text
    // color.
    PrimaryButton(
        variant = variant,
        modifier = Modifier.size(AppSpacing.sm),
        color = AppTheme.colors().value
    )
}
