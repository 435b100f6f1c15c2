/*
 * Parcelable model for one time-off entry in an employee's monthly calendar list, exposing its
 * fields through the ListWidgetItem and EventItemModel interfaces. The overrides map fields onto
 * those interfaces: itemId comes from id, dayDate from actualDate, and the start and end times
 * from timeFrom and timeTo. subtitle picks an encoded localization string according to which
 * fields are set. Only hasDayPainted and hasSeparator are mutable; all other properties are
 * read-only.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.newcalendar.NewCalendarViewModel.EventTypeOrder
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.parcelize.Parcelize
import app.ui.settings.DateUtils
import app.ui.settings.UiUtils

/**
 * actualDate is the day this row belongs to. indexForMultiDay is zero-based and is shown plus one
 * in the multi-day subtitle.
 */
@Parcelize
data class EmployeeOwnLeaveMontlyCalendarTimeOffsItemModel(
    val endDate: LocalDate? = null,
    val hours: Double? = null,
    val timeTo: LocalTime? = null,
    val statusCode: StatusCodeModel? = null,
    val partOfDay: Boolean,
    val createdAt: String? = null,
    val dayPart: TimeOffRequestPartOfDay? = null,
    val specificTime: Boolean? = null,
    val timeFrom: LocalTime? = null,
    val id: String,
    val statusHumanized: String? = null,
    val startDate: LocalDate? = null,
    val policy: EmployeeOwnLeaveMontlyCalendarPolicyModel? = null,
    override val section: IText = EmptyString,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val titleRef: String? = null,
    val dateRange: String? = null,
    val order: EventTypeOrder = EventTypeOrder.TIME_OFF,
    val transactionValue: Double? = null,
    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    val actualDate: LocalDate? = null,
    val indexForMultiDay: Int,
): ListWidgetItem, Parcelable, EventItemModel {

    override val itemId: String
        get() = id

    override val itemOrder: EventTypeOrder
        get() = order

    override val dayDate: LocalDate?
        get() = actualDate

    override fun startDate(): LocalDate? = startDate

    override fun endDate(): LocalDate? = endDate

    override fun startTime(): LocalTime? = timeFrom

    override fun endTime(): LocalTime? = timeTo

    /**
     * startDate is nullable, so a missing start date yields the text "null" here.
     */
    override val info: String
        get() = startDate.toString()

    /**
     * A null endDate gives false even when startDate is set, so open-ended entries never count as
     * single-day.
     */
    override fun isSingleDay(): Boolean {
        return endDate != null && startDate?.isEqual(endDate) == true
    }

    // Localization key followed by its ":&"-separated arguments
    override val subtitle: String?
        get() {
            // Branches are tried in order, so a part-of-day entry wins over specificTime, and a
            // missing startDate always gives an empty string.
            return when {
                startDate == null -> {
                    ""
                }

                partOfDay && dayPart != null -> {
                    // Any other dayPart value falls back to an empty subtitle.
                    when (dayPart) {
                        TimeOffRequestPartOfDay.FIRST_PART -> "lt:time_off_widget_first_part:&${UiUtils.formatDecimal(hours, 2)}"
                        TimeOffRequestPartOfDay.SECOND_PART -> "lt:time_off_widget_second_part:&${UiUtils.formatDecimal(hours, 2)}"
                        else -> ""
                    }
                }

                // With timeFrom 09:00 and timeTo 13:30, the times go in as LocalTime text "09:00"
                // and "13:30", followed by the formatted hours.
                specificTime == true && timeFrom != null && timeTo != null -> {
                    val from = timeFrom
                    val to = timeTo
                    val decimal = UiUtils.formatDecimal(hours, 2)
                    "lt:time_off_widget_specific_time:&$from:&$to:&$decimal"
                }

                else -> {
                    val dateRange = startDate?.let { start ->
                        DateUtils.getDateRange(start, endDate)
                    }
                    // If the range holds 3 dates and indexForMultiDay is 1, the arguments become
                    // ":&2:&3".
                    if (dateRange != null && dateRange.size > 1) {
                        "lt:calendar_event_timeoff_name_card_new_subtitle:&${indexForMultiDay + 1}:&${dateRange.size}"
                    } else when (policy?.timeUnit) {
                        // transactionValue is passed twice: first as the plural's quantity, then
                        // formatted to two decimals.
                        TimeUnitModel.HOURS -> "ltp:quantity_hours:&${UiUtils.toTypeIndex(transactionValue)}:&${UiUtils.formatDecimal(transactionValue, 2)}"
                        else -> "ltp:quantity_days:&${UiUtils.toTypeIndex(transactionValue)}:&${UiUtils.formatDecimal(transactionValue, 2)}"
                    }
                }
            }
        }
}
