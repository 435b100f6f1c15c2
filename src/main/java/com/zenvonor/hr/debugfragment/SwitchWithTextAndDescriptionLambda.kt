package com.zenvonor.hr.debugfragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content that draws a [SwitchWithTextAndDescription] with the given state.
 */
internal fun SwitchWithTextAndDescriptionLambda(
    modifier: Modifier,
    text: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
): @Composable () -> Unit = {
        SwitchWithTextAndDescription(
            modifier = modifier,
            text = text,
            description = description,
            checked = checked,
            onCheckedChange = onCheckedChange
        )
}
