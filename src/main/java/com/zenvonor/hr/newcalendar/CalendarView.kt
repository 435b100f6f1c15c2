package com.zenvonor.hr.newcalendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.calendar2.CalendarDrawableProvider
import calendar.CalendarListener
import colors.ColorProvider
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EventItemModel
import component.CalendarHost
import app.ui.binding.CalendarBinding
import n5.d_2
import app.util3.UiUtils
import app.ui.settings.DateUtils
import java.time.LocalDate
import java.time.YearMonth

/**
 * Card hosting the month calendar. It also holds the text colours and day backgrounds for each day
 * state, which CalendarDayBinder receives through this view.
 */
class CalendarView(context: Context, attributeSet: AttributeSet?) : CardView(context, attributeSet), CalendarHost {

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
     * Together with startMonth this spans 36 months: in year Y, January of Y-1 through December of
     * Y+1. Both are fixed when the view is built and do not move if the view outlives a change of
     * year.
     */
    @JvmField
    val endMonth: YearMonth = YearMonth.now().plusYears(1).withMonth(12)

    var eventList: List<EventItemModel> = emptyList()

    /**
     * Captured once at construction; nothing here refreshes it.
     */
    var today: LocalDate = LocalDate.now()

    /**
     * Declared before the colour fields because property initialisers run top to bottom, and those
     * fields read colorProvider while the view is being constructed.
     */
    private val colorProviderLazy = DateUtils.lazyClassInstance(ColorProvider::class.java)
    val colorProvider: ColorProvider get() = colorProviderLazy.value

    @JvmField
    val binding: CalendarBinding =
        d_2.a(this, LayoutInflater.from(context), true, R.layout.calendar_view)

    @JvmField
    val strokeWidthPx: Int = UiUtils.dpToPx(2f, context)

    /**
     * Colours are resolved eagerly during construction, unlike the backgrounds.
     */
    internal val regularDayTextColor = colorProvider.getColor(context, R.color.on_surface_text)

    internal val selectedDayTextColor = colorProvider.getColor(context, R.color.calendar_selected_text)
    /**
     * Each background is built on its first read. The same Drawable instance is returned every
     * time after that, so all day cells using it share one object.
     */
    private val selectedDayBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 0).invoke() }
    internal val selectedDayBackground: Drawable get() = selectedDayBackgroundLazy.value

    internal val todayTextColor = colorProvider.getColor(context, R.color.calendar_today_text)
    private val todayBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 1).invoke() }
    internal val todayBackground: Drawable get() = todayBackgroundLazy.value

    internal val publicHolidayTextColor =
        colorProvider.getColor(context, R.color.calendar_public_holiday_text)
    private val publicHolidayBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 2).invoke() }
    internal val publicHolidayBackground: Drawable get() = publicHolidayBackgroundLazy.value

    internal val timeOffApprovedTextColor =
        colorProvider.getColor(context, R.color.calendar_timeoff_approved_text)
    private val timeOffApprovedBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 3).invoke() }
    /**
     * Approved time off has two backgrounds, one for when the day is selected and one otherwise.
     */
    private val timeOffSelectedApprovedBackgroundLazy =
        lazy { CalendarDrawableProvider(context, this, 4).invoke() }
    internal val timeOffApprovedBackground: Drawable get() = timeOffApprovedBackgroundLazy.value
    internal val timeOffSelectedApprovedBackground: Drawable get() = timeOffSelectedApprovedBackgroundLazy.value

    internal val timeOffNotApprovedTextColor =
        colorProvider.getColor(context, R.color.calendar_timeoff_not_approved_text)
    private val timeOffNotApprovedBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 5).invoke() }
    internal val timeOffNotApprovedBackground: Drawable get() = timeOffNotApprovedBackgroundLazy.value

    internal val replacementTextColor =
        colorProvider.getColor(context, R.color.calendar_replacement_text)
    private val replacementBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 6).invoke() }
    internal val replacementBackground: Drawable get() = replacementBackgroundLazy.value

    internal val shiftTextColor =
        colorProvider.getColor(context, R.color.calendar_shift_text)
    private val shiftBackgroundLazy = lazy { CalendarDrawableProvider(context, this, 7).invoke() }
    internal val shiftBackground: Drawable get() = shiftBackgroundLazy.value
}
