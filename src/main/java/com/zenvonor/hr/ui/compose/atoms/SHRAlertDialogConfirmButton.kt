/*
 * Wraps the confirm action in a text button labelled by SHRAlertDialogConfirmButtonLabel, calling
 * onConfirm on each tap.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun SHRAlertDialogConfirmButton(
    confirmText: String,
    onConfirm: () -> Unit
) {
    TextButton(
        onClick = onConfirm
    ) {
        SHRAlertDialogConfirmButtonLabel(text = confirmText)
    }
}
