/*
 * Wraps the dismiss action in a text button labelled by SHRAlertDialogDismissButtonLabel, calling
 * onDismiss on each tap.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun SHRAlertDialogDismissButton(
    dismissText: String,
    onDismiss: () -> Unit
) {
    TextButton(
        onClick = onDismiss
    ) {
        SHRAlertDialogDismissButtonLabel(text = dismissText)
    }
}
