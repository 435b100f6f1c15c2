/*
 * A Comparator over untyped values whose behaviour is chosen by kind, with sortKey cast to the
 * shape that kind expects; a mismatched sortKey or element type fails with a cast exception when
 * compare runs.
 */
package app.ui.actions

import androidx.compose.ui.semantics.c_2
import com.zenvonor.hr.model.PoliciesItemModel

class StatusOrderComparator(
    val sortKey: Any?,
    val kind: Int,
) : Comparator<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun compare(p0: Any?, p1: Any?): Int = when (kind) {
        // Entries rank by their key's position in the list; a key not in the list gets indexOf -1
        // and sorts ahead, e.g. with [a, b] the order is c, a, b.
        0 -> {
            val order = sortKey as List<Any?>
            val aEntry = p0 as Map.Entry<*, *>
            val bEntry = p1 as Map.Entry<*, *>
            compareValues(order.indexOf(aEntry.key), order.indexOf(bEntry.key))
        }
        // Ties from the wrapped comparator fall back to comparing g on each element.
        1 -> (sortKey as Comparator<Any?>).compare(p0, p1).let { c ->
            if (c == 0)
                compareValues((p0 as c_2).g, (p1 as c_2).g)
            else
                c
        }
        // Ids missing from the ranks map get Int.MAX_VALUE, so they sort after every ranked item.
        2 -> {
            val ranks = sortKey as Map<Any?, Int>
            compareValues(
                ranks[(p0 as PoliciesItemModel).id] ?: Int.MAX_VALUE,
                ranks[(p1 as PoliciesItemModel).id] ?: Int.MAX_VALUE,
            )
        }
        else -> {
            // Any other kind compares the selector results as strings, so 10 sorts before 9; null
            // elements throw.
            val selector = sortKey as (Any) -> Any
            compareValues(
                selector(p0!!).toString(),
                selector(p1!!).toString(),
            )
        }
    }
}
