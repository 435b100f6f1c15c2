/*
 * Shows button text upper-cased with the default locale in the shared caption style, so cancel
 * becomes CANCEL.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.theme.captionStyle
import java.util.Locale

@Composable
fun SHRAlertDialogDismissButtonLabel(text: String) {
    Text(
        text = text.uppercase(Locale.getDefault()),
        style = captionStyle
    )
}
