/*
 * Supplies one entry of a lazy list. After folding the scope and index bits into the mask, it
 * hands content.f the item at index together with neighbours taken from adjacentItems.
 */
package com.zenvonor.hr.expenses.creation

import Cc.n_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.internal.a_2
import com.zenvonor.hr.model.CustomEmployeeDetailModel

/**
 * Lazy list item content that passes each item to [content] together with its previous and next item.
 */
class ExpenseAdjacentItemsContent(
    val items: ArrayList<CustomEmployeeDetailModel>,
    val adjacentItems: ArrayList<CustomEmployeeDetailModel>,
    val content: a_2
) : n_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val scope = p1 as b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as androidx.compose.runtime.Composer
        val changed = (p4 as Number).toInt()
        var dirty = if ((changed and 14) == 0) {
            changed or if (composer.f(scope)) 4 else 2
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.d(index)) 0x20 else 0x10
        }
        if ((dirty and 0x2db) != 0x92 || !composer.D()) {
            val currentItem = items[index]
            composer.V(-500614548)
            // Neighbours come from adjacentItems, not items. At index 0 there is no previous item,
            // and past the end getOrNull gives null; for example, index 2 of a three-element list
            // has no next.
            val item = if (index > 0) adjacentItems.get(index - 1) else null
            val adjacentItem = adjacentItems.getOrNull(index + 1)
            // Only the scope bits (dirty and 14) are forwarded to content.f.
            content.f(
                scope,
                item,
                currentItem,
                adjacentItem,
                composer,
                dirty and 14
            )
            composer.r(false)
        } else {
            composer.P()
        }
        return Unit
    }

}
