package com.zenvonor.hr.announcements.ui.reactions

import runtime.TextFieldValueState

/**
 * Only sets visibleState to true, so repeated calls leave it true.
 */
private class AddReactionViewOpen(val visibleState: TextFieldValueState<Boolean>) : Function0<Unit> { override fun invoke() { visibleState.value = true } }
