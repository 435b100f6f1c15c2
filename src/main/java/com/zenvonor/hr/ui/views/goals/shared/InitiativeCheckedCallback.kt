package com.zenvonor.hr.ui.views.goals.shared

import initiatives.InitiativeAdapter
import com.zenvonor.hr.model.InitiativeType

/**
 * Passes a checked change of the initiative at [position] on to the listener of the
 * [InitiativeAdapter].
 */
internal class InitiativeCheckedCallback(
    private val adapter: InitiativeAdapter,
    private val position: Int
) : (InitiativeType, Boolean) -> Unit {
    override fun invoke(initiativeType: InitiativeType, isChecked: Boolean) {
        // The item is read when the change fires, not when the callback was built. Without a
        // listener, the change is dropped.
        adapter.changeListener?.onChanged(adapter.currentList[position].id, initiativeType, isChecked)
    }
}
