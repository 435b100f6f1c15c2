/*
 * Shows a month calendar with a header and turns day taps into a start/end date range. The
 * inflated binding's calendar view is set up once in init, spanning one year either side of the
 * current month, with decorator as its day binder. Holidays, time-off periods, blackout days,
 * weekends and the lazily loaded drawables are kept here as public or internal state. onDayClick
 * decides whether a tap starts or ends a range and stores it in startDate/endDate and the
 * temporary pair. updateSelection then pushes the temporary pair into every registered holder's
 * view model, and startDate and endDate survive view recreation as epoch days in SavedState.
 */
package com.zenvonor.hr.ui.views.calendarwithheaderview

import Da.CalendarState
import Da.DayClickListener
import Da.DayDecorator
import Q1.BindingInflater
import Q9.TimeOffCalendarHolder
import app.ui.settings.DateUtils
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import c8.CalendarWithHeaderBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PeriodModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import androidx.core.content.ContextCompat

class CalendarWithHeaderView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), DayClickListener {

    /**
     * Both bounds are read only by setup in init, so changing them afterwards does not re-run
     * setup.
     */
    var calendarStart: YearMonth = YearMonth.now().minusYears(1)
    var calendarEnd: YearMonth = YearMonth.now().plusYears(1)

    /**
     * Built with this view and installed as the calendar's dayBinder in init.
     */
    val decorator = DayDecorator(this)

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout; the cast throws if a different binding type comes back.
     */
    private val binding: CalendarWithHeaderBinding =
        BindingInflater.inflate(
            this,
            LayoutInflater.from(context),
            true,
            R.layout.calendar_with_header_view
        ) as CalendarWithHeaderBinding

    var holidays: List<LocalDate> = emptyList()
    var timeOffDays: List<PeriodModel> = emptyList()
    var blackoutDays: List<LocalDate> = emptyList()
    var weekends: List<DayOfWeek> = emptyList()
    var enableWeekendWorkday: Boolean = false
    var probationEndDate: LocalDate? = null

    /**
     * The committed selection: endDate stays null while only a start has been picked, and
     * clickRange reads both to classify the next tap.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    /**
     * Result of clickRange in onDayClick: START begins a new range, END closes the open one, NONE
     * ignores the tap.
     */
    enum class RangePosition {
        START,
        END,
        NONE
    }

    /**
     * Each drawable below is loaded on first access and throws ClassCastException if its resource
     * is not a GradientDrawable.
     */
    internal val singleDayBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.calendar_primary_selection) as GradientDrawable
    }

    internal val singleDaySecondaryBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_secondary_selection
        ) as GradientDrawable
    }

    internal val todayBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_today_background
        ) as GradientDrawable
    }

    internal val todayStroke: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_today_stroke
        ) as GradientDrawable
    }

    internal val singleDayHolidayBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_holiday_single_day
        ) as GradientDrawable
    }

    internal val singleDayTimeOffBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_single_day
        ) as GradientDrawable
    }

    internal val singleDayTimeOffPendingBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_pending_single_day
        ) as GradientDrawable
    }

    internal val middleBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_selection_middle
        ) as GradientDrawable
    }

    internal val middleTimeOffBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.calendar_timeoff_middle) as GradientDrawable
    }

    internal val middleTimeOffPendingBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_pending_middle
        ) as GradientDrawable
    }

    /**
     * singleDayBackground, startRangeCircleLayer and endRangeCircleLayer are separate properties
     * loaded from the same resource.
     */
    internal val startRangeCircleLayer: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_primary_selection
        ) as GradientDrawable
    }

    internal val startRangeMiddleLayer: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_selection_middle
        ) as GradientDrawable
    }

    internal val mergeStartLayer: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_merge_start
        ) as GradientDrawable
    }

    internal val startRangePendingMiddleLayer: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_pending_middle
        ) as GradientDrawable
    }

    internal val endRangeCircleLayer: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_primary_selection
        ) as GradientDrawable
    }

    internal val endRangeMiddleLayer: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_selection_middle
        ) as GradientDrawable
    }

    internal val startMidRangeBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_selection_middle_start
        ) as GradientDrawable
    }

    internal val endMidRangeBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_selection_middle_end
        ) as GradientDrawable
    }

    internal val startTimeOffRangeBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_middle_start
        ) as GradientDrawable
    }

    internal val startTimeOffPendingRangeBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_pending_middle_start
        ) as GradientDrawable
    }

    internal val endTimeOffRangeBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_middle_end
        ) as GradientDrawable
    }

    internal val endTimeOffPendingRangeBackground: GradientDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.calendar_timeoff_pending_middle_end
        ) as GradientDrawable
    }

    @JvmField
    val viewModelHolders = ArrayList<TimeOffCalendarHolder>()
    /**
     * Must stay declared above the init block, because init reads it with !! and properties
     * initialise in textual order.
     */
    var today: LocalDate? = LocalDate.now()

    /**
     * Runs after the properties above are set, so calendarStart, calendarEnd, today and decorator
     * are ready when setup and scrollToMonth use them.
     */
    init {
        binding.calendarView.apply {
            val firstDayOfWeek = DateUtils.weekDays().first()
            setup(calendarStart, calendarEnd, firstDayOfWeek)
            scrollToMonth(YearMonth.from(today!!))

            // adapters
            dayBinder = decorator
            monthHeaderBinder = io.sentry.hints.h_2(5)
        }
    }

    /**
     * Only startDate and endDate are saved, as epoch days; the holidays, time-off and temporary
     * dates are not part of the saved state.
     */
    override fun onSaveInstanceState(): Parcelable {
        super.onSaveInstanceState()
        return super.onSaveInstanceState().let { superState ->
            SavedState(superState).also {
                it.startEpochDay = DateUtils.dateToEpochDay(startDate)
                it.endEpochDay = DateUtils.dateToEpochDay(endDate)
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Throws if the restored state is not a SavedState.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // A start epoch day of 0 is taken as no selection, and then endDate is left as it is as
        // well.
        if (savedState.startEpochDay != 0L) {
            startDate = DateUtils.epochDayToDate(savedState.startEpochDay)
            endDate = DateUtils.epochDayToDate(savedState.endEpochDay)
        }
    }

    internal class SavedState : View.BaseSavedState {
        @JvmField
        var startEpochDay: Long = 0
        @JvmField
        var endEpochDay: Long = 0

        /**
         * The two longs must be written in the same order the Parcel constructor reads them back,
         * start first, then end.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeLong(startEpochDay)
            out.writeLong(endEpochDay)
        }

        constructor(superState: Parcelable?) : super(superState) {}

        constructor(input: Parcel) : super(input) {
            startEpochDay = input.readLong()
            endEpochDay = input.readLong()
        }

        companion object {
            @JvmField
            val CREATOR = AnnouncementsDetailsComposables()
        }
    }

    /**
     * Example with startDate March 5 and no endDate: tapping March 10 gives END, March 2 gives
     * START and March 5 gives NONE. Once endDate is set, any tap gives START and begins a fresh
     * range.
     */
    override fun onDayClick(day: CalendarDay) {
        val clickRange = { startDate: LocalDate?, date: LocalDate ->
            when {
                // A missing start, a date before the start or an already closed range all restart
                // selection at the tapped day.
                startDate == null || date < startDate || endDate != null -> RangePosition.START
                date != startDate -> RangePosition.END
                else -> RangePosition.NONE
            }
        }

        val position = clickRange(this.startDate, day.date)
        when (position) {
            RangePosition.START -> {
                startDate = day.date
                endDate = null
                // The temporary pair mirrors the committed pair, so updateSelection can pass the
                // same range to the view models.
                temporaryStartDate = day.date
                temporaryEndDate = null

                updateSelection(day.date)
            }

            RangePosition.END -> {
                endDate = day.date
                temporaryStartDate = this.startDate
                temporaryEndDate = day.date

                // null skips scrolling, so the calendar stays on the month the user is looking at
                // when the range closes.
                updateSelection(null)
            }

            else -> {
                // Nothing
            }
        }
    }

    /**
     * This is the pending selection. onDayClick writes these together with startDate and endDate.
     */
    var temporaryStartDate: LocalDate? = null
    var temporaryEndDate: LocalDate? = null

    private fun updateSelection(date: LocalDate?) {
        // set temporary calendar view month and selection
        date?.let { binding.calendarView.scrollToMonth(YearMonth.from(date)) }

        // With no registered holders, nothing outside this view learns of the new selection.
        viewModelHolders.forEach { holder ->
            val startDate = temporaryStartDate
            val endDate = temporaryEndDate

            (holder.viewModelOwner.viewModel()).apply {
                // Skipped when the state object is null, and the same null check guards the
                // rebuild below.
                calendarState.d()?.run {
                    this.temporaryStartDate = startDate
                    this.temporaryEndDate = endDate
                }

                dateCallbacks.onChange("")
                isDatesUpdated.k(true)

                calendarState.d()?.let { currentState ->
                    updateRange(startDate, endDate)

                    // Rebuilds a CalendarState from currentState's fields, each temporary date
                    // filling two consecutive argument slots, and hands it to calendarState.k.
                    calendarState.k(
                        CalendarState(
                            currentState.publicHolidays,
                            currentState.timeOffs,
                            currentState.blackoutDays,
                            currentState.probationEndDate,
                            currentState.temporaryStartDate,
                            currentState.temporaryStartDate,
                            currentState.temporaryEndDate,
                            currentState.temporaryEndDate,
                            currentState.weekends,
                            currentState.enableWeekendWorkday,
                            currentState.isEditable,
                            currentState.isRangeMode,
                            currentState.today,
                            currentState.calendarStart,
                            currentState.calendarEnd
                        )
                    )
                }
            }
        }
    }
}
