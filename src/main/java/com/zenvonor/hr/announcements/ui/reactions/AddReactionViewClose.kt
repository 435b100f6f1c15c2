/*
 * Sets visibleState to false whenever called; the string argument is ignored.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.MutableState

private class AddReactionViewClose(val visibleState: MutableState<Boolean>) : Function1<String, Unit> {
    override fun invoke(it: String) { visibleState.value = false }
}
