/*
 * Lists the day's clocked entries in a vertical list and hides itself when there are none. Entries
 * are matched by their clock-in id and redrawn when any field differs.
 */
package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.setVisibleOrGone
import app.timesheet3.TimesheetWorkzoneAdapter
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.ClockedEntry

class TimesheetEditClockInOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /** The views of timesheet_edit_clock_in_out_view (a plain layout, found by id). */
    class Views(root: View) {
        val recyclerView: RecyclerView = root.findViewById(R.id.clocked_entries_recycler_view)
    }

    private val binding: Views = Views(LayoutInflater.from(context).inflate(R.layout.timesheet_edit_clock_in_out_view, this, true))
    /**
     * Entries whose clockIn is null all count as the same item, since null equals null.
     */
    private val adapter = TimesheetWorkzoneAdapter(object : DiffUtil.ItemCallback<ClockedEntry>() {
        override fun areItemsTheSame(oldItem: ClockedEntry, newItem: ClockedEntry) = oldItem.clockIn?.id == newItem.clockIn?.id
        override fun areContentsTheSame(oldItem: ClockedEntry, newItem: ClockedEntry) = oldItem == newItem
    })

    /**
     * Runs after both properties above are set, so the adapter exists when it is attached.
     */
    init {
        setupInitialView(binding)
    }

    private fun setupInitialView(binding: Views) {
        binding.run {
            recyclerView.apply {
                adapter = this@TimesheetEditClockInOutView.adapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    fun setData(clockedEntries: List<ClockedEntry>) {
        adapter.submitList(clockedEntries)
        // An empty list hides this whole view, not only the list.
        setVisibleOrGone(clockedEntries.isNotEmpty())
    }
}
