/*
 * Compares two list snapshots for DiffUtil so an adapter receives item-level inserts, removals and
 * moves. Identity and content both use equals, so a changed element shows as a remove plus an
 * insert, never as an in-place change.
 */
package app.list.adapter

import androidx.recyclerview.widget.DiffUtil

class GalaxyDiffCallback(
    oldGalaxies: List<Any>,
    newGalaxies: List<Any>
) : DiffUtil.Callback() {

    private val oldItems = oldGalaxies
    private val newItems = newGalaxies

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldItems.size
}
