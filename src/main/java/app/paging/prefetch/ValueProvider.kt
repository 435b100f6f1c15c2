package app.paging.prefetch

import app.paging.prefetch.n_2
import app.paging.prefetch.x0_2

/**
 * Supplies a value derived from [items]; which value is chosen by [variant].
 */
class ValueProvider(
    val items: List<*>,
    val variant: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (variant) {
            0 -> ef.b_2.d(ha.u.a0(x0_2(0, items)), 0, 0, n_2.d, null)
            1, 2, 3 -> items.size
            // Needs at least three items with an Int third item; otherwise this throws.
            4 -> items[2] as Int
            else -> items
        }
    }
}
