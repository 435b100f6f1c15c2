package com.zenvonor.hr.announcements.ui.reactions

import runtime.TextFieldValueState

private class AddReactionViewSelect(val visibleState: TextFieldValueState<Boolean>, val onSelected: (String) -> Unit) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Hides the picker before reporting the choice, so onSelected runs with it already closed.
        visibleState.value = false
        onSelected(it)
    }
}
