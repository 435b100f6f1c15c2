package app.timesheet2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.overtime.BreakEntry
import com.zenvonor.hr.R

/**
 * The edit screen's break options (break_list_item: one toggle per option), the selected one
 * checked. A tap reports the option to [onItemClick].
 */
internal class BreakListAdapter : ListAdapter<BreakEntry, RecyclerView.ViewHolder>(DIFF) {
    var onItemClick: ((BreakEntry) -> Unit)? = null

    /** After a tap toggled an option: the option, and whether any option is now selected. */
    var onSelectionChanged: ((BreakEntry, Boolean) -> Unit)? = null

    /**
     * Items must be BreakEntry; a fresh listener is bound on every bind, so recycled rows never
     * report an earlier item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = getItem(position)
        val toggle = (holder as TimesheetRowHolder).state
        toggle.text = state.text
        toggle.textOn = state.text
        toggle.textOff = state.text
        toggle.isChecked = state.selected
        toggle.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClick?.invoke(getItem(at))
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(group.context).inflate(R.layout.break_list_item, group, false)
        return TimesheetRowHolder(view as ToggleButton, this)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<BreakEntry>() {
            override fun areItemsTheSame(oldItem: BreakEntry, newItem: BreakEntry) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: BreakEntry, newItem: BreakEntry) =
                oldItem.selected == newItem.selected && oldItem.text == newItem.text && oldItem.duration == newItem.duration
        }
    }
}
