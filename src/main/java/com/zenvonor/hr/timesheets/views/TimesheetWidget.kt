/*
 * Home-screen timesheet widget showing header texts, a horizontal list of day bars, a view-all
 * link and an edit or cancel button. setData binds the texts, clears the selection, loads the days
 * and asks the adapter to select today, and taps on bars update selectedDay through the adapter's
 * listener. The button acts on selectedDay: a day awaiting approval logs a cancel event and runs
 * the cancel callback, and any other status logs an edit event and passes the day to the edit
 * callback. Callbacks are read at tap time, so they may be set in any order.
 */
package com.zenvonor.hr.timesheets.views

import app.callbacks.EventListener2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.ListItemCallback
import com.zenvonor.hr.model.ListWidgetItem
import app.support.setClickHandler
import app.ui.settings.DateUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import app.ui.binding.RecyclerButtonBinding
import java.time.LocalDate
import app.timesheet4.TimesheetHeader
import app.list.adapter.WidgetListAdapter

class TimesheetWidget @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = DEFAULT_STYLE,
) : FrameLayout(context, attrs, defStyleAttr) {

	companion object {
		private const val DEFAULT_STYLE = 0
	}

	private val viewStateHelper = ViewStateHelper(context)

	private val binding: RecyclerButtonBinding =
		DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.timesheet_widget,
			this,
			true
		)

	private val tagManager: EventListener2 by DateUtils.lazyClassInstance(EventListener2::class.java)

	private var viewMoreListener: Function0<Any?>? = null
	private var editListener: ((DayModel) -> Unit)? = null
	private var cancelListener: Function0<Any?>? = null

	/** The day whose bar is selected (today after setData, then the tapped bar). */
	private var selectedDay: DayModel? = null

	private val adapter = WidgetListAdapter(1).apply {
		// Tapping a bar only changes the selection: the bar adapter reports the selected item to
		// its listener as a function of the item.
		setListener(object : ListItemCallback, (Any) -> Unit {
			override fun onItem(item: ListWidgetItem) {}
			override fun invoke(item: Any) {
				// An item that is not a DayModel turns into null through as?, which clears the
				// selection.
				selectedDay = item as? DayModel
			}
		})
	}

	init {
		binding.recyclerView.adapter = adapter
		binding.recyclerView.layoutManager =
			LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

		binding.timesheetsViewAll.setClickHandler {
			viewMoreListener?.invoke()
		}

		binding.editTimesheetButton.setClickHandler {
			// With no selected day a tap does nothing: no event is logged and no callback runs.
			selectedDay
				?.also { model ->
					if (model.status == WorkdayStatusModel.AWAITING_APPROVAL) {
						tagManager.onBundleEnd(null, "home_cancel_timesheet_tap")
						cancelListener?.invoke()
					} else {
						tagManager.onBundleEnd(null, "home_edit_timesheet_tap")
						editListener?.invoke(model)
					}
				}
		}
	}

	fun setData(timesheetWidgetState: TimesheetHeader) {
		binding.subtitleView.text = timesheetWidgetState.title.resolve(resources)
		binding.valueView.text = timesheetWidgetState.subtitle.resolve(resources)

		val model = timesheetWidgetState.workdayModel
		// The selection is cleared so a day from earlier data is never acted on. It is set again
		// only through the adapter's listener.
		selectedDay = null
		adapter.setItems(-1, model.days)

		// Example: with a Monday to Sunday week where today is Wednesday, index is 2. If today is
		// not in the list, -1 is selected, the same value setItems gets for no selection.
		val index = model.days.withIndex()
			.firstOrNull { (_, dayModel) ->
				dayModel.date == LocalDate.now()
			}
			?.index
			?: -1

		adapter.selectItem(index)
	}

	fun setOnViewMoreClickListener(callback: Function0<Any?>) {
		viewMoreListener = callback
	}

	fun setEditActionClickListener(callback: (DayModel) -> Unit) {
		editListener = callback
	}

	fun setCancelActionClickListener(callback: Function0<Any?>) {
		cancelListener = callback
	}
}
