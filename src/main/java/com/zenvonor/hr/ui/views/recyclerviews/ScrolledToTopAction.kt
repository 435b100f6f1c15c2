package com.zenvonor.hr.ui.views.recyclerviews

/**
 * Marks loading at the top of the [ExtendedRecyclerView] as finished.
 */
internal class ScrolledToTopAction(private val recyclerView: ExtendedRecyclerView) : () -> Unit {
    /**
     * Clearing the flag lets the next top load start.
     */
    override fun invoke() {
        recyclerView.isLoadingTop = false
    }
}
