package com.zenvonor.hr.expenses.creation

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.theme.AppSpacing

/**
 * Icon for the given variant at the small size, with the default color.
 */
@Composable
internal fun FieldCardIconContent(
    variant: TextFieldIconVariant
) {
    // With no color passed, PrimaryButton's default color applies. FieldCardTrailingIcon is the
    // tinted counterpart.
    PrimaryButton(
        variant,
        Modifier.size(AppSpacing.sm)
    )
}
