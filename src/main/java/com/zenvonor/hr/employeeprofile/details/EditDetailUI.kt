package com.zenvonor.hr.employeeprofile.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import state.SavedStateHolder

@Composable
internal fun TagContent(stateHolder: SavedStateHolder) {
    // Runs once when the content enters the composition.
    LaunchedEffect(Unit) {
        SavedStateHolder.activate(stateHolder)
    }
}

/**
 * This works like TagContent. The Unit key means recomposition never restarts the activation.
 */
@Composable
internal fun TextContent(stateHolder: SavedStateHolder) {
    LaunchedEffect(Unit) {
        SavedStateHolder.activate(stateHolder)
    }
}

@Composable
internal fun TextWithAttachmentContent(stateHolder: SavedStateHolder) {
    LaunchedEffect(Unit) {
        SavedStateHolder.activate(stateHolder)
    }
}
