/*
 * Custom card view that inflates the calendar layout into itself and holds what a month calendar
 * needs. It keeps the month range, the selected, old and current dates, the event list, and a text
 * colour and background for each kind of day. Colours are read from resources when the view is
 * built. Each background is built through CalendarDrawableProvider only when first read, and is
 * then reused. The hosting screen sets calendarListener and eventList, then asks the inner
 * calendar to redraw.
 */
package com.zenvonor.hr.newcalendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.calendar2.CalendarDrawableProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EventItemModel
import app.ui.binding.CalendarBinding
import androidx.databinding.DataBindingUtil
import app.util3.UiUtils
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.YearMonth

class CalendarView(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet) {

    companion object {
        const val defaultZero = 0
    }

    var calendarListener: CalendarListener? = null

    var selectedDate: LocalDate? = null

    var oldDate: LocalDate? = null

    // The calendar covers the whole previous year up to the end of next year
    @JvmField
    val startMonth: YearMonth = YearMonth.now().minusYears(1).withMonth(1)
    /**
     * Both bounds are computed once from the clock at construction. If the current month is in
     * year Y, the range runs from January of Y-1 to December of Y+1, 36 months in all.
     */
    @JvmField
    val endMonth: YearMonth = YearMonth.now().plusYears(1).withMonth(12)

    /**
     * Replaced as a whole by the fragment's filteredEvents observer. That observer then calls
     * notifyCalendarChanged so the day cells are bound again against the new list.
     */
    var eventList: List<EventItemModel> = emptyList()

    /**
     * Read once when the view is built and never refreshed afterwards.
     */
    var today: LocalDate = LocalDate.now()


    /**
     * Inflated with attachToParent true, so the calendar layout becomes a child of this card
     * during construction, before the properties below are initialised.
     */
    @JvmField
    val binding: CalendarBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calendar_view, this, true)

    @JvmField
    val strokeWidth: Int = UiUtils.dpToPx(2f, context)

    internal val regularDayTextColor = context.getColor(R.color.on_surface_text)

    internal val selectedDayTextColor = context.getColor(R.color.calendar_selected_text)
    /**
     * Lazy, so the drawable is created only when first read, with this view passed to the
     * provider. The cast throws ClassCastException if the provider returns anything other than a
     * Drawable. Every background pair below uses the same pattern.
     */
    private val selectedDayBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 0).invoke() as Drawable }
    internal val selectedDayBackground: Drawable get() = selectedDayBackgroundLazy.value

    internal val todayTextColor = context.getColor(R.color.calendar_today_text)
    private val todayBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 1).invoke() as Drawable }
    internal val todayBackground: Drawable get() = todayBackgroundLazy.value

    internal val publicHolidayTextColor =
        context.getColor(R.color.calendar_public_holiday_text)
    private val publicHolidayBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 2).invoke() as Drawable }
    internal val publicHolidayBackground: Drawable get() = publicHolidayBackgroundLazy.value

    internal val timeOffApprovedTextColor =
        context.getColor(R.color.calendar_timeoff_approved_text)
    private val timeOffApprovedBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 3).invoke() as Drawable }
    private val timeOffSelectedApprovedBackgroundLazy =
        lazy { CalendarDrawableProvider(context, this, 4).invoke() as Drawable }
    internal val timeOffApprovedBackground: Drawable get() = timeOffApprovedBackgroundLazy.value
    internal val timeOffSelectedApprovedBackground: Drawable get() = timeOffSelectedApprovedBackgroundLazy.value

    internal val timeOffNotApprovedTextColor =
        context.getColor(R.color.calendar_timeoff_not_approved_text)
    private val timeOffNotApprovedBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 5).invoke() as Drawable }
    internal val timeOffNotApprovedBackground: Drawable get() = timeOffNotApprovedBackgroundLazy.value

    internal val replacementTextColor =
        context.getColor(R.color.calendar_replacement_text)
    private val replacementBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 6).invoke() as Drawable }
    internal val replacementBackground: Drawable get() = replacementBackgroundLazy.value

    internal val shiftTextColor =
        context.getColor(R.color.calendar_shift_text)
    private val shiftBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 7).invoke() as Drawable }
    internal val shiftBackground: Drawable get() = shiftBackgroundLazy.value
}
