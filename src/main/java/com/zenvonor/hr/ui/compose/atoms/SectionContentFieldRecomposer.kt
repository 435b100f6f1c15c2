/*
 * Provides an editable single-line outlined field with a label, a placeholder hint and optional
 * icons, holding its text in local state seeded from value. Unlike the expense variant, it has no
 * outer padding and no read-only switch.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle

/**
 * A null labelTextStyle falls back to small_m rather than LocalTextStyle, so passing null and
 * leaving it out render the label the same way. The disabled state uses textDisabled borders, with
 * neutral.text for the label and content.
 */
@Composable
fun SectionContentField(
    label: String,
    value: String,
    hint: String,
    isEnable: Boolean,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    labelTextStyle: TextStyle? = com.zenvonor.hr.ui.theme.AppTheme.typography.small_m,
    contentTextStyle: TextStyle? = com.zenvonor.hr.ui.theme.AppTheme.typography.large_m
) {
    // The unkeyed remember takes value only on the first composition, so a later change from the
    // caller doesn't update the field, and typed text is never reported out. Each keystroke
    // rewrites text and recomposes the field.
    var text by remember { mutableStateOf(value) }
    // hint shows only while the text is empty and the field is focused. Passing null for contentTextStyle falls back to
    // large_m.
    androidx.compose.material.OutlinedTextField(
        value = text,
        onValueChange = { text = it },
        label = {
            androidx.compose.material.Text(
                text = label,
                style = labelTextStyle ?: com.zenvonor.hr.ui.theme.AppTheme.typography.small_m
            )
        },
        placeholder = {
            androidx.compose.material.Text(text = hint)
        },
        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = androidx.compose.ui.Modifier.Companion
            .fillMaxWidth(),
        singleLine = true,
        enabled = isEnable,
        keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = androidx.compose.ui.text.input.KeyboardType.Text),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        textStyle = contentTextStyle ?: com.zenvonor.hr.ui.theme.AppTheme.typography.large_m,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(
            com.zenvonor.hr.ui.theme.AppTheme.radius.soft
        ),
        colors = androidx.compose.material.TextFieldDefaults.outlinedTextFieldColors(
            focusedBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.accent.base,
            unfocusedBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.border,
            disabledBorderColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.textDisabled,
            disabledLabelColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text,
            textColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text,
            disabledTextColor = com.zenvonor.hr.ui.theme.AppTheme.colors.neutral.text
        )
    )
}
