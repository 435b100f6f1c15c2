/*
 * Shows an employee value as a read-only outlined field: the caller's text is shown as given and
 * typed input is ignored, so the value changes only when the caller passes a new one. isEnable
 * only switches between the enabled and disabled colour sets.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
fun EmployeeContentField(
    label: String,
    value: String,
    hint: String,
    isEnable: Boolean,
    trailingIcon: (@Composable () -> Unit)?,
    labelTextStyle: TextStyle?,
    contentTextStyle: TextStyle?
) {
    // With an empty onValueChange and readOnly true, the field can take focus but never edits, and
    // singleLine false lets long values wrap. When disabled, the text and placeholder keep
    // neutral.text while the border and label turn textDisabled, so disabled content stays
    // readable. A null label style uses the ambient LocalTextStyle, and a null content style uses
    // large_m.
    androidx.compose.material.OutlinedTextField(
        value = value,
        onValueChange = {},
        label = {
            androidx.compose.material.Text(
                text = label,
                style = labelTextStyle ?: androidx.compose.material.LocalTextStyle.current
            )
        },
        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = androidx.compose.ui.Modifier.Companion
            .fillMaxWidth(),
        singleLine = false,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Text),
        trailingIcon = trailingIcon,
        enabled = isEnable,
        readOnly = true,
        textStyle = contentTextStyle ?: com.zenvonor.hr.ui.theme.AppTheme.typography.large_m,
        placeholder = {
            androidx.compose.material.Text(
                text = hint
            )
        },
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            com.zenvonor.hr.ui.theme.AppTheme.radius.soft
        ),
        colors = androidx.compose.material.TextFieldDefaults.outlinedTextFieldColors(
            unfocusedBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.textDisabled,
            disabledPlaceholderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text,
            disabledBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.textDisabled,
            disabledTextColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text,
            disabledLabelColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.textDisabled
        )
    )
}
