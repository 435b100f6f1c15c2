package com.zenvonor.hr.ui.views.recyclerviews

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The infinite scrolling of an [ExtendedRecyclerView]: records the visible window, reports it to
 * the first-visible-position listener, and asks for more data when the list is scrolled to its
 * end (postScrollAction) or back to its start (preScrollAction). Each request is handed the action
 * that marks that load finished, and no second request starts before it runs.
 */
internal class InfiniteScrollListener(
    private val view: ExtendedRecyclerView,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        view.visibleItemCount = layoutManager.childCount
        view.totalItemCount = layoutManager.itemCount
        view.pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
        view.lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        view.firstVisiblePositionListener?.onFirstVisiblePositionChanged(view.pastVisibleItems, view.lastVisiblePosition)

        if (dy > 0 && !view.isLoadingBottom &&
            view.visibleItemCount + view.pastVisibleItems >= view.totalItemCount
        ) {
            view.isLoadingBottom = true
            view.postScrollAction(ScrolledToBottomAction(view))
        } else if (dy < 0 && !view.isLoadingTop && view.pastVisibleItems == 0) {
            view.isLoadingTop = true
            view.preScrollAction(ScrolledToTopAction(view))
        }
    }
}
