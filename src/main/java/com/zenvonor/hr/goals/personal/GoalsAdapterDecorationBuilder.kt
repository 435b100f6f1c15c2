/*
 * Returns the adapter's current-list item at a position, or null when out of range.
 */
package com.zenvonor.hr.goals.personal

import app.goals.GoalsAdapter
import com.zenvonor.hr.model.GoalsItemModel

internal class GoalsAdapterDecorationBuilder(
    private val adapter: GoalsAdapter
) : (Int) -> GoalsItemModel? {

    override fun invoke(position: Int) = adapter.currentList.getOrNull(position)
}
