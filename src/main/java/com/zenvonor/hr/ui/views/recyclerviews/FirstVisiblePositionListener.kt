package com.zenvonor.hr.ui.views.recyclerviews

/** Told the first and last visible positions of an [ExtendedRecyclerView] as it scrolls. */
fun interface FirstVisiblePositionListener {
    fun onFirstVisiblePositionChanged(first: Int, last: Int)
}
