package com.zenvonor.hr.ui.views.goals.shared

import com.zenvonor.hr.model.InitiativeModel

/**
 * Returns the [GoalsInitiativeAdapter] item at the given position.
 */
internal class InitiativeItemProvider(
    private val adapter: GoalsInitiativeAdapter
) : (Int) -> InitiativeModel {
    /**
     * The adapter's item is looked up on every call, not stored at construction.
     */
    override fun invoke(position: Int) = adapter.getItem(position)
}
