/*
 * Returns a suspend coroutine block whose only step activates the given saved-state holder.
 */
package com.zenvonor.hr.ui.editor

import kotlinx.coroutines.CoroutineScope
import state.SavedStateHolder

internal fun handleAttachment(savedState: SavedStateHolder): suspend CoroutineScope.() -> Unit = {
    savedState.activate()
}
