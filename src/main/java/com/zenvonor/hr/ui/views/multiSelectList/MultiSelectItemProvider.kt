package com.zenvonor.hr.ui.views.multiSelectList

import app.filter.MultiSelectListAdapter
import com.zenvonor.hr.model.FilterItemModel

/**
 * Returns the [MultiSelectListAdapter] item at the given position.
 */
internal class MultiSelectItemProvider(
    private val adapter: MultiSelectListAdapter
) : (Int) -> FilterItemModel {
    /**
     * The adapter's item is looked up on every call, not stored at construction.
     */
    override fun invoke(position: Int): FilterItemModel = adapter.currentList[position]
}
