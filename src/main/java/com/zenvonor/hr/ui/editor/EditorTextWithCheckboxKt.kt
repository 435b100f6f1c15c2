/*
 * Returns a suspend coroutine block that activates the given saved-state holder when run.
 */
package com.zenvonor.hr.ui.editor

import kotlinx.coroutines.CoroutineScope
import state.SavedStateHolder

internal fun handleCheckbox(savedState: SavedStateHolder): suspend CoroutineScope.() -> Unit = {
    savedState.activate()
}
