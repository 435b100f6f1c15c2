package com.zenvonor.hr.debugfragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content that draws a [SwitchWithText] with the given state.
 */
internal fun SwitchWithTextLambda(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
): @Composable () -> Unit = {
            SwitchWithText(
                modifier = modifier,
                text = text,
                checked = checked,
                enabled = enabled,
                onCheckedChange = onCheckedChange
            )
}
