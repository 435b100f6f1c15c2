package com.zenvonor.hr.debugfragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Title text of the debug settings screen.
 */
internal val DebugSettingsTextLambda: @Composable () -> Unit = {
    Text(text = "Debug Screen")
}
