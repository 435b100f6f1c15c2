/*
 * Shows a section title as plain text, using compact_b when the caller passes a null style.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun SectionTitleField(
    title: String,
    textStyle: TextStyle?
) {
    androidx.compose.material.Text(
        text = title,
        style = textStyle ?: com.zenvonor.hr.ui.theme.AppTheme.typography.compact_b
    )
}
