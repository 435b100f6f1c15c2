/*
 * Provides an editable single-line outlined field for an expense title, keeping its own text in
 * local state that is seeded from value.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * No callback reports edits, so typed text lives only inside this composable and is lost when it
 * leaves composition.
 */
@Composable
fun ExpenseTitleField(
    label: String,
    value: String,  // The value to display in the TextField
    labelTextStyle: TextStyle?,
    contentTextStyle: TextStyle?
) {
    // remember has no key, so value is read only on the first composition and a later different
    // value is ignored. For example, passing Taxi and then Hotel keeps showing Taxi, or whatever
    // the user typed.
    var currentValue by remember { mutableStateOf(value) }
    // Each keystroke writes currentValue, which recomposes the field with the new text. The height
    // stays fixed at 80.dp whatever the text size. A null label style uses LocalTextStyle, and a
    // null content style uses large_m.
    androidx.compose.material.OutlinedTextField(
        value = currentValue,
        onValueChange = { newValue ->
            currentValue = newValue
        },
        label = {
            androidx.compose.material.Text(
                text = label,
                style = labelTextStyle ?: androidx.compose.material.LocalTextStyle.current
            )
        },
        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,

        modifier = androidx.compose.ui.Modifier.Companion
            .fillMaxWidth()
            .height(80.dp),
        singleLine = true,
        minLines = 1,

        enabled = true,
        readOnly = false,
        textStyle = contentTextStyle ?: com.zenvonor.hr.ui.theme.AppTheme.typography.large_m,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            com.zenvonor.hr.ui.theme.AppTheme.radius.soft
        ),
        colors = androidx.compose.material.TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.accent.base,
            unfocusedBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.border,
            disabledBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.accent.base,
            disabledPlaceholderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text,
            unfocusedLabelColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.textSecondary,
            textColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text,
            disabledTextColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.textDisabled
        )
    )
}
