package com.zenvonor.hr.ui.views.recyclerviews

/**
 * Marks loading at the bottom of the [ExtendedRecyclerView] as finished.
 */
internal class ScrolledToBottomAction(private val recyclerView: ExtendedRecyclerView) : () -> Unit {
    /**
     * Clearing the flag lets the next bottom load start.
     */
    override fun invoke() {
        recyclerView.isLoadingBottom = false
    }
}
