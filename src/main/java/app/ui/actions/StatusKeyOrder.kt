package app.ui.actions

/**
 * Orders status groups (map entries keyed by status code) by the position of their key in [order]
 * (branch kind 0 of the R8-merged StatusOrderComparator). Keys missing from the order list get
 * index -1, so they sort before every listed key.
 */
class StatusKeyOrder(private val order: List<String>) : Comparator<Map.Entry<String, *>> {
    override fun compare(a: Map.Entry<String, *>, b: Map.Entry<String, *>): Int =
        compareValues(order.indexOf(a.key), order.indexOf(b.key))
}
