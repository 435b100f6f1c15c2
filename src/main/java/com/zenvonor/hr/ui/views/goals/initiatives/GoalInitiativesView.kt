/*
 * Shows a vertical list of initiatives in a RecyclerView inside a data-bound layout, and hides the
 * container when the list is empty. The view owns one InitiativeAdapter and attaches it in init.
 * setData then pushes the editable flag and the list into that adapter.
 */
package com.zenvonor.hr.ui.views.goals.initiatives

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import com.zenvonor.hr.model.InitiativeModel
import app.ui.binding.RecyclerBaseBinding
import initiatives.InitiativeAdapter

class GoalInitiativesView(ctx: Context, attrs: AttributeSet?) :
    ConstraintLayout(ctx, attrs, 0, 0) {

    val binding: RecyclerBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goal_initiatives_view, this, true) as RecyclerBaseBinding
    val adapter = InitiativeAdapter()

    init {
        with(binding.recyclerView) {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside with(recyclerView) a bare adapter means
            // the RecyclerView's own property.
            adapter = this@GoalInitiativesView.adapter
        }
    }

    fun setData(initiatives: List<InitiativeModel>, canAddItem: Boolean) {
        // An empty list only hides the container; the adapter keeps whatever list it had before.
        if (initiatives.isEmpty()) {
            binding.container.visibility = View.GONE
        } else {
            binding.container.visibility = View.VISIBLE
            with(binding.recyclerView) {
                (adapter as InitiativeAdapter).editable = canAddItem
                (adapter as InitiativeAdapter).submitList(initiatives)
                // After submitList, a full rebind is queued on the view so every row is rebound,
                // including rows the submitted list leaves unchanged.
                post { adapter?.notifyDataSetChanged() }
            }
        }
    }
}
