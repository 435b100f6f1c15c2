package com.zenvonor.hr.debugfragment

import androidx.compose.runtime.Composable

/**
 * Content that draws a [SectionField] with the given label and action.
 */
internal fun SectionFieldContentLambda(
    label: String,
    content: () -> Unit,
): @Composable () -> Unit = {
    SectionField(label, content)
}
