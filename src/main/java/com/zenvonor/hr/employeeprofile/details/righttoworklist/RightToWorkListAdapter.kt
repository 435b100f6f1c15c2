/*
 * Binds RightToWorkListItem entries to the platform's two-line list row through ListAdapter.
 * ListAdapter diffs each submitted list by itemId for identity and by document for content. Each
 * row gets its click listener once, when created, and reads onItemClickListener at tap time, so a
 * listener set later still applies. getItem is public so the click receiver can look up the item
 * for the reported index.
 */
package com.zenvonor.hr.employeeprofile.details.righttoworklist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.localization.ActivityHelper
import righttowork.RightToWorkListItem

/** The right-to-work documents, one two-line row each (type, expiry); a tapped row's index goes to [onItemClickListener]. */
class RightToWorkListAdapter : ListAdapter<RightToWorkListItem, RightToWorkListAdapter.Row>(Same) {
    var onItemClickListener: ((Int) -> Unit)? = null

    class Row(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    /**
     * bindingAdapterPosition is NO_POSITION (-1) if the row is tapped while being removed. That
     * value is passed on unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(parent).also { row ->
        row.itemView.setOnClickListener { onItemClickListener?.invoke(row.bindingAdapterPosition) }
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = ActivityHelper.localize(context, item.title)
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = ActivityHelper.localize(context, item.subtitle)
    }

    public override fun getItem(position: Int): RightToWorkListItem = super.getItem(position)

    private object Same : DiffUtil.ItemCallback<RightToWorkListItem>() {
        override fun areItemsTheSame(a: RightToWorkListItem, b: RightToWorkListItem) = a.itemId == b.itemId
        // Contents compare only by document, so an item whose title or subtitle alone changed,
        // with an equal document, is not rebound.
        override fun areContentsTheSame(a: RightToWorkListItem, b: RightToWorkListItem) = a.document == b.document
    }
}
