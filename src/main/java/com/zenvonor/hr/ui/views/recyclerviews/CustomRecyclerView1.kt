/*
 * A LinearLayoutManager that DatedRecyclerView installs as its layout manager; its
 * onLayoutCompleted override runs the base implementation first.
 */
package com.zenvonor.hr.ui.views.recyclerviews

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView1(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        val position = DatedRecyclerView.defaultPosition
    }
}
