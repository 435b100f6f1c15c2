package com.zenvonor.hr.ui.views.goals.shared

import com.zenvonor.hr.model.InitiativeType

/**
 * Passes a checked change of the initiative at [position] on to the listener of the
 * [GoalsInitiativeAdapter].
 */
internal class InitiativeCheckedCallback(
    private val adapter: GoalsInitiativeAdapter,
    private val position: Int
) : (InitiativeType, Boolean) -> Unit {
    override fun invoke(initiativeType: InitiativeType, isChecked: Boolean) {
        // The item is read when the change fires, not when the callback was built. Without a
        // listener, the change is dropped.
        adapter.listener?.onChange(adapter.getItem(position).id, initiativeType, isChecked)
    }
}
