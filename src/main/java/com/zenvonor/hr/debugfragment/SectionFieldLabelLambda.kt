package com.zenvonor.hr.debugfragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Content that shows the label of a section field as a [Title].
 */
internal fun SectionFieldLabelLambda(
    label: String,
    modifier: Modifier,
): @Composable () -> Unit = {
    Title(text = label, modifier)
}
