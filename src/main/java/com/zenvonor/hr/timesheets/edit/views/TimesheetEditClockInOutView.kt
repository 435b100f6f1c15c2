package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.setVisibleOrGone
import app.timesheet3.TimesheetWorkzoneAdapter
import app.ui.binding.RecyclerItemBinding2
import com.zenvonor.hr.api.responses.ClockedEntry
import initiatives.InitiativeDiffCallback

class TimesheetEditClockInOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated attached to this layout. Setup runs in init, after both binding and adapter exist.
     */
    private val binding: RecyclerItemBinding2 = RecyclerItemBinding2.inflate(LayoutInflater.from(context), this, true)
    private val adapter = TimesheetWorkzoneAdapter(InitiativeDiffCallback(14))

    init {
        setupInitialView(binding)
    }

    private fun setupInitialView(binding: RecyclerItemBinding2) {
        binding.run {
            recyclerView.apply {
                adapter = this@TimesheetEditClockInOutView.adapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    /**
     * An empty list hides the whole view as gone rather than leaving an empty box.
     */
    fun setData(clockedEntries: List<ClockedEntry>) {
        adapter.submitList(clockedEntries)
        setVisibleOrGone(clockedEntries.isNotEmpty())
        // Forces binding now instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
