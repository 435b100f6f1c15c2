/*
 * Sets visibleState to true; AddReactionViewClose and AddReactionViewSelect set such a state
 * false.
 */
package com.zenvonor.hr.announcements.ui.reactions

import androidx.compose.runtime.MutableState

private class AddReactionViewOpen(val visibleState: MutableState<Boolean>) : Function0<Unit> { override fun invoke() { visibleState.value = true } }
