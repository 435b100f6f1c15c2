/*
 * Provides a single-line outlined field for expense sections, with adjustable outer padding,
 * optional icons and separate read-only and enabled switches. Its text is kept in local state
 * seeded once from value.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The style defaults are small_m and large_m, so the null fallbacks apply only when a caller
 * passes null explicitly, and the label then uses LocalTextStyle. The padding comes after
 * fillMaxWidth, so the visible field is the parent width minus start and end padding: a 360dp
 * parent gives 328dp with the 16dp defaults.
 */
@Composable
fun SectionContentFieldExpense(
    label: String,
    value: String,
    isEnable: Boolean,
    isReadOnly: Boolean,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    labelTextStyle: TextStyle? = com.zenvonor.hr.ui.theme.AppTheme.typography.small_m,
    contentTextStyle: TextStyle? = com.zenvonor.hr.ui.theme.AppTheme.typography.large_m,
    paddingStart: Dp = 16.dp,
    paddingEnd: Dp = 16.dp,
    paddingTop: Dp = 16.dp
) {
    // The unkeyed remember reads value only on the first composition, and edits are not passed
    // back to the caller.
    var text by remember { mutableStateOf(value) }
    // isReadOnly blocks edits but keeps focus and selection. isEnable false blocks all interaction
    // and switches to the disabled colours, where the text keeps neutral.text and so reads the
    // same as enabled text.
    androidx.compose.material.OutlinedTextField(
        value = text,
        onValueChange = { text = it },
        label = {
            androidx.compose.material.Text(
                text = label,
                style = labelTextStyle ?: androidx.compose.material.LocalTextStyle.current
            )
        },
        visualTransformation = androidx.compose.ui.text.input.VisualTransformation.None,

        readOnly = isReadOnly,
        enabled = isEnable,
        modifier = androidx.compose.ui.Modifier.Companion
            .fillMaxWidth()
            .padding(top = paddingTop, start = paddingStart, end = paddingEnd),
        singleLine = true,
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
