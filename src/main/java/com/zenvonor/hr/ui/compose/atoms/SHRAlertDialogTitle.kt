/*
 * Renders the dialog heading in the theme title style, copied with the main text colour and normal
 * weight and with other attributes unchanged.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.theme.type

@Composable
fun SHRAlertDialogTitle(text: String) {

    Text(
        text = text,
        style = type.title.copy(
            color = AppTheme.colors.text,
            fontWeight = FontWeight.Normal
        )
    )
}
