package com.zenvonor.hr.debugfragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Title text of the entry points screen.
 */
internal val EntryPointsTextLambda: @Composable () -> Unit = {
    Text(text = "Entry Points")
}
