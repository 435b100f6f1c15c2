package com.zenvonor.hr.workspace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WorkspaceItemBinding
import com.zenvonor.hr.R
import com.zenvonor.hr.model.WorkspaceModel

/**
 * The workspace tiles. Each row is a list_item_workspace binding that holds its tile and the
 * fragment; the binding handles the tap (navigation, help, analytics).
 */
class WorkspaceAdapter(private val fragment: WorkspaceFragment) :
    ListAdapter<WorkspaceModel, WorkspaceAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: WorkspaceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<WorkspaceItemBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_workspace, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.mFragment = fragment
        holder.binding.mModel = getItem(position)
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WorkspaceModel>() {
            // Only names are compared for identity; other fields are compared for content.
            override fun areItemsTheSame(oldItem: WorkspaceModel, newItem: WorkspaceModel) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: WorkspaceModel, newItem: WorkspaceModel) = oldItem == newItem
        }
    }
}
