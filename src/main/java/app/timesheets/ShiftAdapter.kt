/*
 * Drives a RecyclerView list in one of two modes, fixed when the adapter is constructed: a shift
 * list of shift models, empty shifts and calendar items, or a reminder list of Alarm items. The
 * stored mode selects the diff callback, the tag formatter, the row type mapping, the holders
 * created and the binding path. In shift mode each card's TimesheetViewModel is filled with
 * LiveData values and then handed to its data binding. In reminder mode the switch, edit button,
 * time and weekday names are set directly on views, and the switch and edit callbacks are tied
 * back to this adapter.
 */
package app.timesheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.calendar2.WeekViewHolder
import app.callbacks.ShiftActions
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.lambdas.ScreenCallbackLambda
import app.listeners.ClickDispatcher
import app.listeners.ComposeLambda
import app.listeners2.ClickHandler
import app.time.formatTimeString
import app.timesheet.reminders.AlarmSwitchListener
import app.timesheet.reminders.ReminderActiveViewHolder
import app.timesheet.reminders.ReminderInactiveViewHolder
import app.timesheet.reminders.ViewClickCallback
import app.ui.binding.ShiftCalendarItemBinding
import app.ui.binding.ShiftCardBinding
import app.ui.binding.TimesheetReminderActiveBinding
import app.ui.binding.TimesheetReminderInactiveBinding
import app.ui.listeners.DebouncedCheckedChangeListener
import app.ui.settings.DateUtils
import app.views.setOnClickAction
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ShiftCalendarItem
import com.zenvonor.hr.model.ShiftIcon
import com.zenvonor.hr.model.ShiftItem
import com.zenvonor.hr.model.ShiftItemEmpty
import com.zenvonor.hr.model.ShiftItemModel
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.ui.views.ViewStateHelper
import initiatives.InitiativeDiffCallback
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ui.text.decoration.TextDecorationTagMapper

/**
 * Items are typed as Any so both modes can share one ListAdapter; the casts during binding assume
 * that each list holds only its own mode's item types.
 */
internal class ShiftAdapter : ListAdapter<Any, ViewHolder> {

    var callback: Any? = null

    /**
     * 0 selects shifts and 1 selects reminders; every override branches on this value, and any
     * value other than 0 takes the reminder path.
     */
    private val viewType: Int // 0 => ShiftAdapter, 1 => ReminderAdapter

    /**
     * This row type is returned for calendar items in shift mode and for disabled alarms in
     * reminder mode; all other rows use 0.
     */
    private val emptyViewType = 1

    /**
     * Holds a TextDecorationTagMapper in reminder mode and the DateUtils.lazyClassInstance result
     * for ShiftActions in shift mode; only the reminder path casts it and uses it.
     */
    private val tagFormatter: Any

    /**
     * Only the shift-list constructor sets this, so it stays null in reminder mode;
     * onCreateViewHolder dereferences it with !! when it creates shift cards.
     */
    private var viewStateHelper: ViewStateHelper? = null

    // Reminder list
    constructor() : super(InitiativeDiffCallback(19) as DiffUtil.ItemCallback<Any>) {
        viewType = 1
        // The mapper builds row tags during reminder binding from a ScreenCallbackLambda bound to
        // this adapter.
        tagFormatter = TextDecorationTagMapper(ScreenCallbackLambda(this, 4))
    }

    // Shift list
    constructor(viewStateHelper: ViewStateHelper) : super(InitiativeDiffCallback(16) as DiffUtil.ItemCallback<Any>) {
        viewType = 0
        // Kept for each ShiftViewHolder created in onCreateViewHolder, which receives it at
        // construction.
        this.viewStateHelper = viewStateHelper
        tagFormatter = DateUtils.lazyClassInstance(ShiftActions::class.java)
    }

    /**
     * In shift mode a ShiftCalendarItem gives emptyViewType (1) and anything else gives 0. In
     * reminder mode an enabled Alarm gives 0 (active layout) and a disabled one gives 1 (inactive
     * layout). Reminder mode casts every item to Alarm, which throws ClassCastException for any
     * other type.
     */
    override fun getItemViewType(position: Int): Int = when (viewType) {
        0 -> {
            val item = getItem(position)
            when (item) {
                is ShiftCalendarItem -> emptyViewType
                else -> 0
            }
        }
        else -> {
            val item = getItem(position) as Alarm
            when {
                item.isEnabled -> 0
                else -> emptyViewType
            }
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        when (viewType) {
            // In shift mode only ShiftViewHolder rows receive per-position data here; calendar
            // rows held by a WeekViewHolder are left as inflated.
            0 -> if (holder is ShiftViewHolder) {
                val item = getItem(position) as ShiftItem
                val viewModel = holder.viewModel
                // Strings are resolved through the helper held by the view model, not through the
                // adapter field.
                val viewStateHelper = viewModel.viewStateHelper

                when (item) {
                    is ShiftItemModel -> {
                        // If parseDateTime yields null, hour is null, so it matches no range below
                        // and falls through to DAY.
                        val hour = DateUtils.parseDateTime(item.from)?.hour
                        // The ranges are checked in order, so hour 5 matches MORNING before it can
                        // reach 0..5. For example, 7 gives MORNING, 14 gives DAY, 20 gives NIGHT
                        // and 3 gives NIGHT.
                        val shiftIcon: ShiftIcon = when {
                            hour in 5..11 -> ShiftIcon.MORNING
                            hour in 12..17 -> ShiftIcon.DAY
                            hour in 18..24 -> ShiftIcon.NIGHT
                            hour in 0..5 -> ShiftIcon.NIGHT
                            else -> ShiftIcon.DAY
                        }

                        // shiftStartLive receives the icon value, not a time; the start time goes
                        // to shiftEndLive, the end time to breakLive and the date to locationLive.
                        viewModel.shiftStartLive.value = shiftIcon.icon

                        val timeFormat = viewModel.timeFormat
                        // A null from or to time sets the matching LiveData to null rather than to
                        // an empty string.
                        viewModel.shiftEndLive.value = item.from?.formatTimeString(timeFormat)
                        viewModel.breakLive.value = item.to?.formatTimeString(timeFormat)
                        viewModel.locationLive.value = item.date?.let { DateUtils.formatShortDate(it) }

                        // The empty-shift markers are hidden for a real shift; the ShiftItemEmpty
                        // branch makes them visible.
                        viewModel.textLive.value = View.INVISIBLE
                        viewModel.visibleLive.value = View.INVISIBLE

                        // There are three outcomes: colleagues present shows the also-working text
                        // with the list; otherwise a non-empty area shows the area label followed
                        // by the area; otherwise the no-one-today text appears. Every branch sets
                        // jobLive, noteLive, colorLive and colleaguesLive, so a recycled holder
                        // keeps no values from an earlier row.
                        if (!item.colleagues.isNullOrEmpty()) {
                            viewModel.noteLive.value = ""
                            viewModel.jobLive.value = viewStateHelper.getString(R.string.also_working)
                            viewModel.colleaguesLive.value = item.colleagues
                            viewModel.colorLive.value = View.VISIBLE
                        } else {
                            viewModel.colorLive.value = View.INVISIBLE
                            viewModel.colleaguesLive.value = emptyList()

                            if (!item.area.isNullOrEmpty()) {
                                viewModel.jobLive.value = ""
                                val string = viewStateHelper.getString(R.string.shift_area)
                                viewModel.noteLive.value = "${string} ${item.area}"
                            } else {
                                viewModel.jobLive.value = viewStateHelper.getString(R.string.no_one_today)
                                viewModel.noteLive.value = ""
                            }
                        }

                        // statusLive mirrors item.isPast for the binding.
                        viewModel.statusLive.value = item.isPast
                    }
                    is ShiftItemEmpty -> {
                        viewModel.shiftStartLive.value = ShiftIcon.EMPTY.icon

                        viewModel.shiftEndLive.value = ""
                        viewModel.breakLive.value = ""

                        viewModel.locationLive.value = viewStateHelper.getString(R.string.check_later)

                        viewModel.jobLive.value = ""
                        viewModel.noteLive.value = ""
                        viewModel.colorLive.value = View.INVISIBLE

                        viewModel.colleaguesLive.value = emptyList()
                        viewModel.textLive.value = View.VISIBLE
                        viewModel.visibleLive.value = View.VISIBLE
                        viewModel.statusLive.value = false
                    }
                    else -> {}
                }

                // Assigning the view model after all values are set hands the binding this row's
                // finished state.
                holder.binding.viewModel = holder.viewModel
            }
            else -> {
                val itemView = holder.itemView
                val context = itemView.context
                // The tag is rebuilt on every bind because the same holder can be bound to a
                // different position as the list changes.
                itemView.tag = (tagFormatter as TextDecorationTagMapper).createTag(context, position, true, true)

                val item = getItem(position) as Alarm

                val name = item.name
                val days = item.listOfDaysEnabled

                // instance holds the alarm's time; dayCalendar is a scratch calendar reused to
                // turn each stored weekday number into a short name.
                val instance = Calendar.getInstance()
                instance.timeInMillis = item.timeInMillis
                val dayCalendar = Calendar.getInstance()

                // Uses a 12-hour clock with an AM/PM marker in the device locale; for example,
                // 14:05 shows as 02:05 PM in an English locale. A new formatter is built on every
                // bind.
                val timeString = SimpleDateFormat("hh:mm aa", Locale.getDefault()).format(instance.time)

                if (holder is ReminderActiveViewHolder) {
                    val binding: TimesheetReminderActiveBinding = holder.binding
                    val hintView = binding.hintView
                    val container = binding.container
                    val toggleSwitch = binding.toggleSwitch

                    hintView.text = name
                    // The old listener is cleared before isChecked is set, so restoring the state
                    // during binding cannot fire a listener from this holder's previous row.
                    toggleSwitch.setOnCheckedChangeListener(null)
                    toggleSwitch.isChecked = item.isEnabled

                    val listener = AlarmSwitchListener(item, this, position, 0)
                    // The switch listener is wrapped in a debounced listener and carries this
                    // alarm and its bound position.
                    toggleSwitch.setOnCheckedChangeListener(DebouncedCheckedChangeListener(ComposeLambda(listener, 0, 0)))

                    binding.edit.setOnClickAction(ViewClickCallback(this, item, 0))

                    binding.valueView.text = timeString

                    // No enabled days hides the container. Otherwise each value is used as a
                    // Calendar.DAY_OF_WEEK number from 1 (Sunday) to 7 (Saturday); for example,
                    // [2, 4] shows as "Mon, Wed" in an English locale.
                    if (days.isEmpty()) {
                        container.visibility = View.GONE
                    } else {
                        container.visibility = View.VISIBLE

                        val dayNames = ArrayList<String?>(days.size)
                        val iterator = days.iterator()
                        while (iterator.hasNext()) {
                            val dayOfWeek = iterator.next()
                            dayCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
                            dayNames.add(dayCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()))
                        }

                        binding.titleView.text = dayNames.joinToString(", ")
                    }
                } else if (holder is ReminderInactiveViewHolder) {
                    val binding: TimesheetReminderInactiveBinding = holder.binding
                    val editText = binding.editText
                    val container = binding.container
                    val toggle = binding.toggle

                    editText.text = name
                    toggle.setOnCheckedChangeListener(null)
                    toggle.isChecked = item.isEnabled

                    val listener = AlarmSwitchListener(item, this, position, 1)
                    toggle.setOnCheckedChangeListener(DebouncedCheckedChangeListener(ComposeLambda(listener, 0, 0)))

                    binding.edit.setOnClickAction(ViewClickCallback(this, item, 1))

                    binding.daysText.text = timeString

                    if (days.isEmpty()) {
                        container.visibility = View.GONE
                    } else {
                        container.visibility = View.VISIBLE

                        val dayNames = ArrayList<String?>(days.size)
                        val iterator = days.iterator()
                        while (iterator.hasNext()) {
                            val dayOfWeek = iterator.next()
                            dayCalendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
                            dayNames.add(dayCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()))
                        }

                        binding.title.text = dayNames.joinToString(", ")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): ViewHolder = when (this.viewType) {
        0 -> when (viewType) {
            emptyViewType -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val binding: ShiftCalendarItemBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.shift_calendar_item, group, false)
                val itemView = binding.root

                // Calendar rows get a click handler tied to the adapter, not to their holder.
                itemView.setOnClickListener(ClickHandler(this, 19))

                WeekViewHolder(itemView)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val binding: ShiftCardBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.shift_item, group, false)
                // The !! throws if shift cards are created without the helper, which only the
                // shift-list constructor supplies.
                val shiftViewHolder = ShiftViewHolder(binding, viewStateHelper!!)

                // The dispatcher receives the holder, not a position, because one holder is reused
                // across many positions.
                shiftViewHolder.itemView.setOnClickListener(ClickDispatcher(15, this, shiftViewHolder))
                shiftViewHolder
            }
        }
        else -> when (viewType) {
            // Disabled alarms get the inactive layout and enabled ones the active layout, matching
            // getItemViewType; their listeners are attached later, at bind time.
            emptyViewType -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val binding: TimesheetReminderInactiveBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.timesheet_reminder_inactive, group, false)
                ReminderInactiveViewHolder(binding)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val binding: TimesheetReminderActiveBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.timesheet_reminder_active, group, false)
                ReminderActiveViewHolder(binding)
            }
        }
    }
}
