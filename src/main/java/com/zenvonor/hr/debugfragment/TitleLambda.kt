package com.zenvonor.hr.debugfragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content that draws a [Title] with the given text and modifier.
 */
internal fun TitleLambda(
    text: String,
    modifier: Modifier,
): @Composable () -> Unit = {
    Title(text, modifier)
}
