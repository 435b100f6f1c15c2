package com.zenvonor.hr.ui.views.multiSelectList

import com.zenvonor.hr.model.FilterItemModel

/**
 * Returns the [GoalsStatusSelectListAdapter] item at the given position.
 */
internal class GoalsStatusItemProvider(
    private val adapter: GoalsStatusSelectListAdapter
) : (Int) -> FilterItemModel {
    /**
     * The adapter's item is looked up on every call, not stored at construction.
     */
    override fun invoke(position: Int) = adapter.getItem(position)
}
