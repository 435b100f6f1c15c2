/*
 * Forwards a value change for the initiative at a fixed list position, identified by that item's
 * id, to the adapter's optional change listener.
 */
package com.zenvonor.hr.ui.views.goals.shared

import initiatives.InitiativeAdapter
import com.zenvonor.hr.model.InitiativeType

internal class InitiativeValueCallback(
    private val adapter: InitiativeAdapter,
    private val position: Int
) : (InitiativeType, Float) -> Unit {
    override fun invoke(initiativeType: InitiativeType, initiativeValue: Float) {
        adapter.changeListener?.onChanged(adapter.currentList[position].id, initiativeType, initiativeValue)
    }
}
