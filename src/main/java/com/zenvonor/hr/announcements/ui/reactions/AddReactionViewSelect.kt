/*
 * Hides visibleState, then forwards the chosen reaction unchanged.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.MutableState

private class AddReactionViewSelect(val visibleState: MutableState<Boolean>, val onSelected: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Cleared first, so onSelected already sees the state false.
        visibleState.value = false
        onSelected(it)
    }
}
