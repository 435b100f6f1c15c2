/*
 * Shows the break part of the edit screen. It offers either two tappable times for an exact break
 * start and end, or a horizontal list of break options with a custom-length row. setOptions fills
 * the list and chooses which of the two forms is visible, while setData fills in the exact times.
 * Picking an option or pressing the clear button reports a length through onBreakDurationChange,
 * and taps on a time hand this view and that time to BreakTimeClickListener.
 */
package com.zenvonor.hr.timesheets.edit.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.overtime.BreakOption
import app.support.setVisibleOrGone
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import app.overtime.DurationChangeListener
import app.overtime.TimeChangeListener
import app.timesheet2.BreakListAdapter
import app.timesheet3.BreakTimeClickListener
import java.time.LocalTime

class TimesheetEditBreakView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0){
    /**
     * Must be declared above binding, because setupInitialView runs while binding is built and
     * attaches this adapter; declared below, it would still be null at that point.
     */
    private val adapter = BreakListAdapter()

    /** The views of timesheet_edit_break_view (a plain layout, found by id). */
    class Views(root: View) {
        val titleText: TextView = root.findViewById(R.id.break_clear_button)
        val breakFromTo: View = root.findViewById(R.id.break_from_to)
        val footerText: TextView = root.findViewById(R.id.break_start)
        val actionText: TextView = root.findViewById(R.id.break_end)
        val breakDuration: View = root.findViewById(R.id.break_duration)
        val recyclerView: RecyclerView = root.findViewById(R.id.break_selector)
        val customBreak: View = root.findViewById(R.id.custom_break)
        val subtitleText: TextView = root.findViewById(R.id.break_custom_duration)
    }

    val binding: Views = Views(LayoutInflater.from(context).inflate(R.layout.timesheet_edit_break_view, this, true)).apply {
        setupInitialView(this)
    }

    var onClickListener: Function0<Any?>? = null
    var onBreakStartChange: TimeChangeListener? = null
    var onBreakEndChange: TimeChangeListener? = null
    var onBreakDurationChange: DurationChangeListener? = null

    private fun setupInitialView(binding: Views) {
        with(binding) {
            recyclerView.apply {

                adapter = this@TimesheetEditBreakView.adapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            }

            // A tapped option becomes the break length (the custom one opens the length picker).
            adapter.onItemClick = { option -> onOptionPicked(option) }

            // The clear button: no break.
            titleText.setOnClickListener { onBreakDurationChange?.onDurationSelected(java.time.Duration.ZERO) }
        }
    }

    /**
     * A null pair leaves the shown times and listeners unchanged. Each call replaces the
     * listeners, so each one carries the time now shown, with 0 for start and 1 for end.
     */
    fun setData(breakStartEnd: Pair<LocalTime, LocalTime>?) {
        breakStartEnd?.run {
            val startTime = first
            val endTime = second
            binding.footerText.apply {
                text = DateUtils.formatTime(startTime)
                setOnClickListener(BreakTimeClickListener(startTime, this@TimesheetEditBreakView, 0))
            }
            binding.actionText.apply {
                text = DateUtils.formatTime(endTime)
                setOnClickListener(BreakTimeClickListener(endTime, this@TimesheetEditBreakView, 1))
            }
        }
    }

    /**
     * The day's break choices (TimesheetEditCallback kind 2): exact start and end when
     * [exactTimes], else the option list, with the custom length shown when it is the selected one.
     */
    fun setOptions(options: List<BreakOption>, exactTimes: Boolean) {
        adapter.submitList(options)
        binding.breakFromTo.setVisibleOrGone(exactTimes)
        binding.breakDuration.setVisibleOrGone(!exactTimes)
        // Only a selected option of type 5 shows the custom-length row.
        val custom = options.firstOrNull { it.type == 5 && it.selected }
        binding.customBreak.setVisibleOrGone(custom != null)
        // Without a selected option the length is zero and shows as 00:00. A length of a day or
        // more wraps around the clock.
        val length = options.firstOrNull { it.selected }?.duration ?: java.time.Duration.ZERO
        // The length shows as a clock time (1800 s gives 00:30), and the picker starts from it.
        val shown = LocalTime.MIN.plusSeconds(length.seconds)
        binding.subtitleText.text = DateUtils.formatTime(shown)
        binding.subtitleText.setOnClickListener(BreakTimeClickListener(shown, this, 2))
    }

    private fun onOptionPicked(option: BreakOption) {
        // Options are changed in place, so the whole list is redrawn. Only the option with the
        // picked id stays selected.
        adapter.currentList.forEach { it.selected = it.id == option.id }
        adapter.notifyDataSetChanged()
        binding.customBreak.setVisibleOrGone(option.type == 5)
        // A type 5 pick reports no length; it only shows the custom row.
        if (option.type != 5) onBreakDurationChange?.onDurationSelected(option.duration)
    }
}
