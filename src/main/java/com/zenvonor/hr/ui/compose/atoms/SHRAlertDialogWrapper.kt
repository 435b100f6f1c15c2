/*
 * Shows a themed confirm-or-dismiss alert dialog built from the title, message and button atoms,
 * with soft rounded corners and a white background.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.zenvonor.hr.ui.theme.AppTheme

@Composable
fun SHRAlertDialog(
    visible: Boolean,
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false
    )
) {
    // Nothing here hides the dialog, so the caller must set visible to false from onConfirm or
    // onDismiss. onDismiss serves both the dismiss button and the back press, and with the default
    // properties a tap outside does nothing.
    if (visible) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { SHRAlertDialogTitle(title) },
            text = { SHRAlertDialogMessage(message) },
            confirmButton = {
                SHRAlertDialogConfirmButton(confirmText = confirmText, onConfirm = onConfirm)
            },
            dismissButton = {
                SHRAlertDialogDismissButton(dismissText = dismissText, onDismiss = onDismiss)
            },
            shape = RoundedCornerShape(AppTheme.radius.soft),
            backgroundColor = AppTheme.colors.white,
            properties = properties
        )
    }
}
