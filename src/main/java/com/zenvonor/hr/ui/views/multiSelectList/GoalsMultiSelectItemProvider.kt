package com.zenvonor.hr.ui.views.multiSelectList

import com.zenvonor.hr.model.FilterItemModel

/**
 * Returns the [GoalsMultiSelectListAdapter] item at the given position.
 */
internal class GoalsMultiSelectItemProvider(
    private val adapter: GoalsMultiSelectListAdapter
) : (Int) -> FilterItemModel {
    /**
     * The adapter's item is looked up on every call, not stored at construction.
     */
    override fun invoke(position: Int) = adapter.getItem(position)
}
