/*
 * Renders the dialog body text in the theme body style, copied with the textSecondary colour and
 * normal weight and with every other attribute kept.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.type

@Composable
fun SHRAlertDialogMessage(text: String) {

    Text(
        text = text,
        style = type.body.copy(
            color = AppTheme.colors.textSecondary,
            fontWeight = FontWeight.Normal
        )
    )
}
