/*
 * Shows a horizontally scrolling chart of timesheet days. It inflates a layout that holds a
 * recycler view and attaches a TimesheetChartAdapter that starts with no selection and no days.
 * setData replaces the adapter's day list with the loaded workday model's days.
 */
package com.zenvonor.hr.timesheets.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import app.ui.binding.RecyclerBinding2
import app.timesheet4.TimesheetChartAdapter
import app.timesheet4.TimesheetLoaded

class TimesheetChart(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

	private val binding: RecyclerBinding2 =
		DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.timesheet_chart,
			this,
			true
		)

	private val adapter = TimesheetChartAdapter().apply {
		selectedIndex = -1
		days = emptyList()
	}

	init {
		binding.recyclerView.adapter = adapter
		binding.recyclerView.layoutManager =
			LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
	}

	fun setData(timesheetState: TimesheetLoaded) {
		val model = timesheetState.workdayModel
		adapter.days = model.days
		// The whole list is swapped without diffing, so a full refresh is needed for every row to
		// rebind.
		adapter.notifyDataSetChanged()
	}
}
