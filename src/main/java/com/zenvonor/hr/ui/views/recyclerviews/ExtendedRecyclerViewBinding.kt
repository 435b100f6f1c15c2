package com.zenvonor.hr.ui.views.recyclerviews

import android.view.View

/**
 * The views of layout extended_recycler_view_layout: the list and the four state containers.
 * [kind] is the tag the decompiled binding carried (9).
 */
internal class ExtendedRecyclerViewBinding(
    val extendedRecyclerView: View,
    val emptyView: View,
    val emptyFilteredView: View,
    val errorView: View,
    val loadingView: View,
    val kind: Int,
)
