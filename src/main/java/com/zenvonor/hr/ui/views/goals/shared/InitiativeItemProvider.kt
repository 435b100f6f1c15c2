package com.zenvonor.hr.ui.views.goals.shared

import initiatives.InitiativeAdapter
import com.zenvonor.hr.model.InitiativeModel

/**
 * Returns the [InitiativeAdapter] item at the given position.
 */
internal class InitiativeItemProvider(
    private val adapter: InitiativeAdapter
) : (Int) -> InitiativeModel {
    /**
     * The adapter's item is looked up on every call, not stored at construction.
     */
    override fun invoke(position: Int) = adapter.currentList[position]
}
