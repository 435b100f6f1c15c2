package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.compose3.ComposeLambdaDispatcher
import app.listeners2.ClickHandler
import app.overtime.DurationChangeListener
import app.overtime.TimeChangeListener
import app.timesheet2.BreakListAdapter
import app.timesheet3.BreakTimeClickListener
import app.ui.binding.RecyclerSectionBinding
import app.ui.settings.toTimeFormat
import initiatives.InitiativeDiffCallback
import java.time.LocalTime

/**
 * Break section: a horizontal list of break options, plus start and end time fields.
 */
class TimesheetEditBreakView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0){
    val adapter = BreakListAdapter(InitiativeDiffCallback(12))

    /**
     * setupInitialView runs during property initialisation. `adapter` must stay declared above
     * `binding`, or a null adapter would be assigned.
     */
    private val binding: RecyclerSectionBinding = RecyclerSectionBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setupInitialView(this)
    }

    var onClickListener: Function0<Any?>? = null
    var onBreakStartChange: TimeChangeListener? = null
    var onBreakEndChange: TimeChangeListener? = null
    var onBreakDurationChange: DurationChangeListener? = null

    private fun setupInitialView(binding: RecyclerSectionBinding) {
        with(binding) {
            recyclerView.apply {

                adapter = this@TimesheetEditBreakView.adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            }

            adapter.onItemClick = ComposeLambdaDispatcher(this@TimesheetEditBreakView, 18)

            titleText.setOnClickListener(ClickHandler(this@TimesheetEditBreakView, 18))
        }
    }

    /**
     * A null pair leaves the previous texts and listeners in place.
     */
    fun setData(breakStartEnd: Pair<LocalTime, LocalTime>?) {
        breakStartEnd?.run {
            val startTime = first
            val endTime = second
            binding.footerText.apply {
                text = startTime.toTimeFormat()
                // Each listener captures the time shown now, so setData must be called again after
                // a change for the picker to start from the new value. Index 0 is start, 1 is end.
                setOnClickListener(BreakTimeClickListener(startTime, this@TimesheetEditBreakView, 0))
            }
            binding.actionText.apply {
                text = endTime.toTimeFormat()
                setOnClickListener(BreakTimeClickListener(endTime, this@TimesheetEditBreakView, 1))
            }
        }
    }
}
