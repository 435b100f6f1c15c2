/*
 * Turns a flat list of calendar entries into RecyclerView rows: shifts, public holidays, own time
 * off, replacements and colleagues' leave. getItemViewType picks a layout id for each entry, and
 * onCreateViewHolder inflates the matching binding and holder for that id. onBindViewHolder then
 * casts getItem(position) back to the model that the holder implies, so the type mapping and the
 * holder mapping must stay paired. Bound rows receive copies with display text filled in, while
 * click listeners get the item as stored. Colleague rows also scan earlier list items through
 * hasOwnRowBefore to decide whether an extra marker shows.
 */
package app.calendar2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DayType
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
import com.zenvonor.hr.model.EmployeeShiftMonthlyShiftsItemModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.NewCalendarEmptyModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.newcalendar.NewCalendarFragment
import com.zenvonor.hr.newcalendar.TimeOffClickListener
import app.ui.settings.DateUtils
import com.zenvonor.hr.BR
import app.util3.formatTime
import initiatives.InitiativeDiffCallback
import app.preferences.AccountPreferences
import app.ui.binding.BaseRowBinding
import app.ui.binding.ColleagueLeaveItemBinding
import app.ui.binding.ItemBaseBinding
import app.ui.binding.ShiftItemBinding
import app.ui.binding.PublicHolidayItemBinding
import app.ui.binding.OwnLeaveCalendarItemBinding
import app.ui.binding.ShiftBinding
import app.ui.binding.ShiftItemBinding2
import app.ui.binding.LeaveCalendarBaseBinding
import app.ui.binding.ColleagueTimeOffBinding
import ui.text.decoration.TextDecorationTagMapper
import java.time.LocalDate

/**
 * List contents change through ListAdapter's submitList and the diff callback passed here, so
 * getItem reads whichever list is currently displayed.
 */
class CalendarAdapter(
        preferences: AccountPreferences,
        @JvmField val fragment: NewCalendarFragment) : ListAdapter<ListWidgetItem, RecyclerView.ViewHolder>(InitiativeDiffCallback(9) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ListWidgetItem>) {

    /**
     * Row view-type ids. getItemViewType returns them and onCreateViewHolder switches on them, so
     * each id must map to exactly one layout; plain shift days use the literal 0 in both places
     * instead of a named field.
     */
    val viewTypeEmpty = -1
    val viewTypeStart = 2
    val viewTypeEnd = 1

    val viewTypePublicHoliday = 3
    val viewTypeTimeOff = 4
    val viewTypeReplacement = 5
    val viewTypeColleagueTimeOff = 6
    val viewTypeColleaguePending = 7

    /**
     * Any list item whose class getItemViewType does not match gets this id and the loading
     * layout, which onBindViewHolder leaves unbound apart from the tag.
     */
    val viewTypeLoading = 200

    /** The colleagues' leave pager's tab that a pending entry opens (PelleFenHistoryPagerAdapter: 1 = pending). */
    @JvmField val selectedTabIndex = 1
    val viewTypeSpare = 1

    /**
     * Read once when the adapter is built and used to format every shift row's period text, so a
     * later preference change only shows in a new adapter.
     */
    val timeFormat: Int = preferences.getCompanyModules {}.timeFormat
    /**
     * Looks items up by position when asked, so the tags it creates in onBindViewHolder reflect
     * the list that is current at bind time.
     */
    val lazyCellStyler: TextDecorationTagMapper = TextDecorationTagMapper { pos -> getItem(pos) }



    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NewCalendarEmptyModel -> viewTypeEmpty

            is EmployeeShiftMonthlyShiftsItemModel -> when (item.dayType) {
                // A shift whose dayType is neither starting nor ending, including any other
                // DayType value, uses the plain shift layout, type 0.
                DayType.NORMAL -> 0
                DayType.STARTING_DAY -> viewTypeStart
                DayType.ENDING_DAY -> viewTypeEnd
                else -> 0
            }

            is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> viewTypeTimeOff
            is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> viewTypeReplacement
            is EmployeePelleFenLeaveColleagueTimeOffsItemModel -> when (item.statusCode) {
                // Only AWAITING_APPROVAL gets the pending layout; every other status shares the
                // regular colleague layout.
                StatusCodeModel.AWAITING_APPROVAL -> viewTypeColleaguePending
                else -> viewTypeColleagueTimeOff
            }
            is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel -> viewTypePublicHoliday

            else -> viewTypeLoading
        }
    }

    /**
     * Reports whether any item before position is an own entry (shift, public holiday, own time
     * off or replacement) on date; colleague, empty and loading items are skipped. Example: own
     * time off at index 2 and a colleague row at index 5 with the same actualDate gives true. A
     * null date matches an earlier own entry whose date is also null. Every earlier item is walked
     * on each bind, so the cost grows with the row's position.
     */
    private fun hasOwnRowBefore(position: Int, date: LocalDate?): Boolean {
        for (i in 0 until position) {
            val d = when (val item = getItem(i)) {
                is EmployeeShiftMonthlyShiftsItemModel -> item.date
                is EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel -> item.date
                is EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel -> item.actualDate
                is EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel -> item.actualDate
                else -> continue
            }
            if (d == date) return true
        }
        return false
    }

    /**
     * Each branch casts getItem(position) to the model that getItemViewType tied to that holder's
     * type; if the two mappings drift apart, the cast throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        with(holder.itemView) {
            // Recomputed on every bind because a recycled view still carries the tag of the row it
            // showed before.
            tag = lazyCellStyler.createTag(context, position, true, true)
        }

        when (holder) {
            is DayViewHolder -> {
            }
            is PublicHolidayViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeeShiftMonthlyShiftsItemModel
                    val day = dto.date?.dayOfMonth ?: -1
                    // The separator and painted-day markers follow hasSeparator and hasDayPainted;
                    // unlike the later branches, this one does not force the separator off when
                    // the day is not painted.
                    mEndTime = if (dto.hasSeparator) View.VISIBLE else View.GONE
                    mStartTime = if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE
                    // LocalDate.now() is read at bind time, so the today marker is only as current
                    // as the last bind; a null date never equals today and stays INVISIBLE.
                    mBreakTime = if (LocalDate.now() == dto.date) View.VISIBLE else View.INVISIBLE
                    // The bound object is a copy with display text added. The area becomes a
                    // prefixed key string only when present, the day name uses the EEE pattern,
                    // and dayNumber is the day of month, or "-1" when date is null; a date on the
                    // 7th gives "7".
                    setVariable(BR.shift, dto.copy(
                            area = dto.area?.run{"lt:calendar_event_location:&${this}"},
                            periodText = "${dto.from?.formatTime(timeFormat)} - ${dto.to?.formatTime(timeFormat)}",
                            dayText = dto.date?.run{DateUtils.formatWithPattern(this, "EEE")},
                            dayNumber = day.toString()))
                    holder.itemView.isClickable = true
                    // The last argument tells ShiftItemClickListener which row kind was tapped: 0
                    // here, 1 for start rows and 2 for end rows. It receives the stored item, not
                    // the formatted copy.
                    holder.itemView.setOnClickListener(ShiftItemClickListener(this@CalendarAdapter, dto, 0))
                }
            }

            is ShiftViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeeShiftMonthlyShiftsItemModel
                    val day = dto.date?.dayOfMonth ?: -1
                    mShiftStart = if (dto.hasSeparator) View.VISIBLE else View.GONE
                    // When the day is not painted, the also block runs after the line above and
                    // forces the separator GONE even if hasSeparator is true. The same pattern
                    // recurs in the branches below, so the separator assignment must stay first.
                    mShiftEnd = if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE.also { mShiftStart = View.GONE }
                    mShiftPosition = if (LocalDate.now() == dto.date) View.VISIBLE else View.INVISIBLE
                    setShift(dto.copy(
                            area = dto.area?.run{"lt:calendar_event_location:&${this}"},
                            periodText = "${dto.from?.formatTime(timeFormat)} - ${dto.to?.formatTime(timeFormat)}",
                            dayText = dto.date?.run{DateUtils.formatWithPattern(this, "EEE")},
                            dayNumber = day.toString()))
                    holder.itemView.isClickable = true
                    holder.itemView.setOnClickListener(ShiftItemClickListener(this@CalendarAdapter, dto, 1))
                }
            }

            is LeaveViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeeShiftMonthlyShiftsItemModel
                    val day = dto.date?.dayOfMonth ?: -1
                    // End-of-shift rows get no separator or painted-day handling and no area or
                    // period text, only the day labels and the today marker.
                    setIndex( if (LocalDate.now() == dto.date) View.VISIBLE else View.INVISIBLE)
                    setShift(dto.copy(
                            dayText = dto.date?.run{DateUtils.formatWithPattern(this, "EEE")},
                            dayNumber = day.toString()))
                    holder.itemView.isClickable = true
                    holder.itemView.setOnClickListener(ShiftItemClickListener(this@CalendarAdapter, dto, 2))
                }
            }

            is TimeOffViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeeOwnLeaveMontlyCalendarPublicHolidaysItemModel
                    val day = dto.date?.dayOfMonth ?: -1
                    setDayNumber(if (dto.hasSeparator) View.VISIBLE else View.GONE)
                    setYearNumber(if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE.also { setDayNumber(View.GONE) })
                    // The holiday name is bound separately from the copied item; this row type
                    // installs no click listener.
                    setLabel(dto.name)
                    setMonthNumber(if (LocalDate.now() == dto.date) View.VISIBLE else View.INVISIBLE)
                    setHolidayItem(dto.copy(
                            dayText = dto.date?.run{DateUtils.formatWithPattern(this, "EEE")},
                            dayNumber = day.toString()))
                }
            }
            is ReplacementViewHolder -> {
                holder.binding.apply {
                    // Own time off uses actualDate, not date, for the today marker.
                    val dto = getItem(position) as EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel
                    setBalance(if (dto.hasSeparator) View.VISIBLE else View.GONE)
                    setUsed(if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE.also { setBalance(View.GONE) })
                    setTotal(if (LocalDate.now() == dto.actualDate) View.VISIBLE else View.INVISIBLE)
                    setTimeOffItem(dto)
                    holder.itemView.isClickable = true
                    holder.itemView.setOnClickListener(TimeOffClickListener(this@CalendarAdapter, dto))
                }
            }
            is HolidayViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeeOwnLeaveMontlyCalendarReplacementTimeOffsItemModel
                    setLabelResId(if (dto.hasSeparator) View.VISIBLE else View.GONE)
                    setTintResId(if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE.also { setLabelResId(View.GONE) })
                    setIconResId(if (LocalDate.now() == dto.actualDate) View.VISIBLE else View.INVISIBLE)
                    // The replaced employee's full name is appended to a fixed key prefix; with a
                    // null employee or name, String.plus appends the text "null". Replacement rows
                    // install no click listener.
                    setLeaveType("lt:calendar_replacing:&".plus(dto.employee?.fullName))
                    setItem(dto)
                }
            }

            is ScheduleCardViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeePelleFenLeaveColleagueTimeOffsItemModel
                    startDay = if (dto.hasSeparator) View.VISIBLE else View.GONE
                    status = if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE.also { startDay = View.GONE }
                    days = (if (LocalDate.now() == dto.actualDate) View.VISIBLE else View.INVISIBLE)
                    // Visible only if an own row for this date comes earlier in the list.
                    hours = if (hasOwnRowBefore(position, dto.actualDate)) View.VISIBLE else View.GONE
                    // Written straight to the view instead of through a binding variable, so the
                    // text changes at once rather than on the next binding pass.
                    subtitleView.text = dto.titleRef
                    comment = dto.periodText
                    colleagueTimeOff = dto
                    holder.itemView.isClickable = true
                    // Index 0 marks a non-pending colleague row; the pending branch below passes
                    // 1.
                    holder.itemView.setOnClickListener(TimeOffItemClickListener(dto, this@CalendarAdapter, 0))
                }
            }
            is ScheduleRowViewHolder -> {
                holder.binding.apply {
                    val dto = getItem(position) as EmployeePelleFenLeaveColleagueTimeOffsItemModel
                    setPosition(if (dto.hasSeparator) View.VISIBLE else View.GONE)
                    setColor(if (dto.hasDayPainted) View.VISIBLE else View.INVISIBLE.also { setPosition(View.GONE) })
                    setIconRes(if (LocalDate.now() == dto.actualDate) View.VISIBLE else View.INVISIBLE)
                    // Same earlier-own-row check as the card branch above; pending rows bind no
                    // period text.
                    setLeaveHours(if (hasOwnRowBefore(position, dto.actualDate)) View.VISIBLE else View.GONE)
                    setStatusText(dto.titleRef)
                    
                    setLeaveItem(dto)
                    holder.itemView.isClickable = true
                    holder.itemView.setOnClickListener(TimeOffItemClickListener(dto, this@CalendarAdapter, 1))
                }
            }
        }
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches them itself. Empty
     * and loading rows keep only binding.root, since nothing is bound into them later.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            viewTypeEmpty -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<BaseRowBinding>(v, R.layout.new_calendar_empty_item, group, false)
                 DayViewHolder(binding.root)
            }

            0 -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ShiftBinding>(v, R.layout.new_calendar_shift_item, group, false)
                PublicHolidayViewHolder(binding)
            }
            viewTypeStart -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ShiftItemBinding2>(v, R.layout.new_calendar_start_list_item, group, false)
                ShiftViewHolder(binding)
            }
            viewTypeEnd -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ShiftItemBinding>(v, R.layout.new_calendar_end_list_item, group, false)
                LeaveViewHolder(binding)
            }
            viewTypePublicHoliday -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<PublicHolidayItemBinding>(v, R.layout.new_calendar_public_holiday_item, group, false)
                TimeOffViewHolder(binding)
            }

            viewTypeTimeOff -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<LeaveCalendarBaseBinding>(v, R.layout.new_calendar_time_off_item, group, false)
                ReplacementViewHolder(binding)
            }

            viewTypeReplacement -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<OwnLeaveCalendarItemBinding>(v, R.layout.new_calendar_replacement_item, group, false)
                HolidayViewHolder(binding)
            }

            viewTypeColleagueTimeOff -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ColleagueTimeOffBinding>(v, R.layout.new_calendar_colleague_time_off_item, group, false)
                ScheduleCardViewHolder(binding)
            }

            viewTypeColleaguePending -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ColleagueLeaveItemBinding>(v, R.layout.new_calendar_colleague_time_off_item_pending, group, false)
                ScheduleRowViewHolder(binding)
            }

            viewTypeLoading -> {
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ItemBaseBinding>(v, R.layout.list_item_loading, group, false)
                WeekViewHolder(binding.root)
            }
            else -> {
                // getItemViewType never returns an id outside the branches above, so this
                // plain-shift fallback only runs if the two mappings drift apart.
                var v = LayoutInflater.from(group.context)
                var binding = DataBindingUtil.inflate<ShiftBinding>(v, R.layout.new_calendar_shift_item, group, false)
                PublicHolidayViewHolder(binding)
            }
        }
    }
}
