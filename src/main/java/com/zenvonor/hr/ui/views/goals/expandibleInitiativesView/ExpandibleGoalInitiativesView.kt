/*
 * Shows a collapsible list of goal initiatives. The toggle button flips the expanded flag, marks
 * itself selected and shows or hides the content layout that holds the RecyclerView. setData
 * pushes initiatives into an InitiativeAdapter, and an empty list collapses the view. After each
 * update, updateToggleVisibility hides the toggle whenever the adapter's current list is empty.
 */
package com.zenvonor.hr.ui.views.goals.expandibleInitiativesView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonor.hr.R
import com.zenvonor.hr.model.InitiativeModel
import initiatives.InitiativeAdapter
import app.ui.binding.RecyclerLayoutBinding
import app.support.setVisibleOrGone

class ExpandibleGoalInitiativesView(ctx : Context, attr : AttributeSet?) : ConstraintLayout(ctx, attr, 0, 0) {

    /**
     * Inflated with attachToRoot true, so the layout is already a child of this view when init
     * runs.
     */
    val binding: RecyclerLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.expandable_goal_initiatives_view,
        this,
        true
    )

    var expanded = false

    val adapter = InitiativeAdapter()


    init {
        binding.buttonExpandableListView.setOnClickListener {
            // Selection state and content visibility both follow this flag, so they stay in step
            // on every tap.
            expanded = !expanded

            binding.buttonExpandableListView.isSelected = expanded
            binding.contentLayout.isGone = !expanded
        }

        val recyclerView = binding.itemList

        recyclerView.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExpandibleGoalInitiativesView.adapter
        }

        // Runs once at construction so the toggle's visibility matches the adapter's list before
        // any setData call.
        updateToggleVisibility()
    }


    fun updateToggleVisibility() {
        binding.buttonExpandableListView.setVisibleOrGone(adapter.currentList.isNotEmpty())
    }

    fun setData(initiatives : List<InitiativeModel>) {

        // An empty list collapses the view and clears the items held by the adapter.
        if (initiatives.isEmpty()) {
            expanded = false
            binding.buttonExpandableListView.isSelected = false
            binding.contentLayout.isGone = true
            adapter.submitList(null)
        } else {
            binding.itemList.apply {
                (adapter as InitiativeAdapter).submitList(initiatives)
                // Queues a rebind of every row on the view's message queue, so rows refresh even
                // when the submitted items compare equal to the old ones.
                post { adapter?.notifyDataSetChanged() }
            }
        }
        updateToggleVisibility()
    }

    /**
     * Only the adapter flag changes here; no refresh is requested.
     */
    fun setEnable(enable: Boolean) {
        adapter.editable = enable
    }
}
