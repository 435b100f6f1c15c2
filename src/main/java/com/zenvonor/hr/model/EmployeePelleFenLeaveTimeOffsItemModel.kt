/*
 * Models one time-off entry for calendar and list widgets and can be passed between Android
 * components as a Parcelable. The EventItemModel and ListWidgetItem accessors mostly return
 * constructor fields directly, such as timeFrom and timeTo for the start and end times, and
 * actualDate for the day date. The subtitle property chooses a ":&"-separated text key from the
 * part-of-day, specific-time and quantity fields. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, so any field change has to be made in both.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import app.ui.settings.formatDecimal
import app.ui.settings.toTypeIndex
import java.time.LocalDate
import java.time.LocalTime

/**
 * Only partOfDay and id have no defaults, so every construction must supply them; all other fields
 * may be omitted.
 */
data class EmployeePelleFenLeaveTimeOffsItemModel(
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
    val policy: EmployeePelleFenLeavePolicyModel? = null,

    override val section: IText = EmptyString,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val titleRef: String? = null,
    val dateRange: String? = null,
    val order: NewCalendarViewModel.EventTypeOrder = NewCalendarViewModel.EventTypeOrder.TIME_OFF,
    val transactionValue: Double? = null,
    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    val actualDate: LocalDate? = null
) : EventItemModel, ListWidgetItem, Parcelable {
    override val itemId: String
        get() = id

    override val itemOrder: NewCalendarViewModel.EventTypeOrder
        get() = order

    /**
     * Because this is a string template, a null startDate yields the text "null" rather than a
     * null info.
     */
    override val info: String?
        get() = "$startDate"

    override fun startDate(): LocalDate? {
        return startDate
    }

    override fun endDate(): LocalDate? {
        return endDate
    }

    override fun startTime(): LocalTime? {
        return timeFrom
    }

    override fun endTime(): LocalTime? {
        return timeTo
    }

    /**
     * The local copies let the compiler smart-cast the nullable properties. If either date is
     * missing the result is false, so a start and end of the same day give true and a null end
     * gives false.
     */
    override fun isSingleDay(): Boolean {
        val startDate = this.startDate
        val endDate = this.endDate
        return startDate != null && endDate != null && startDate.isEqual(endDate)
    }

    override val dayDate
        get() = actualDate

    /**
     * The branches are checked top to bottom, so a missing startDate wins over everything else.
     * For example, partOfDay true with dayPart null skips the second branch, and with specificTime
     * true and both times set the result is the specific-time key.
     */
    override val subtitle
        get() = when {
            startDate == null -> ""
            partOfDay && dayPart != null -> when (dayPart) {
                TimeOffRequestPartOfDay.FIRST_PART -> "lt:time_off_widget_first_part:&${
                    hours.formatDecimal(2)
                }"

                TimeOffRequestPartOfDay.SECOND_PART -> "lt:time_off_widget_second_part:&${
                    hours.formatDecimal(2)
                }"

                else -> ""
            }

            // With timeFrom 09:00, timeTo 13:00 and hours 4.0, this produces the key followed by
            // the two times and the formatted hours, each separated by ":&".
            specificTime == true && timeFrom != null && timeTo != null -> "lt:time_off_widget_specific_time:&${
                timeFrom
            }:&${timeTo}:&${
                hours.formatDecimal(2)
            }"

            else -> "ltp:quantity_days:&${
                transactionValue.toTypeIndex()
            }:&${transactionValue.formatDecimal(2)}"
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeePelleFenLeaveTimeOffsItemModel> = object : Parcelable.Creator<EmployeePelleFenLeaveTimeOffsItemModel> {
            override fun createFromParcel(parcel: Parcel): EmployeePelleFenLeaveTimeOffsItemModel {
                // Each nullable Double, model or enum is preceded by an int flag where 0 means
                // null. specificTime reads two ints, a presence flag and then its value. section
                // is non-null-asserted, so reading a parcel that holds a null section throws.
                return EmployeePelleFenLeaveTimeOffsItemModel(parcel.readSerializable() as LocalDate?, if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readSerializable() as LocalTime?, if (parcel.readInt() == 0) null else StatusCodeModel.CREATOR.createFromParcel(parcel), (parcel.readInt() != 0), parcel.readString(), if (parcel.readInt() == 0) null else TimeOffRequestPartOfDay.valueOf(
                    parcel.readString()!!
                ), if (parcel.readInt() == 0) null else (if (parcel.readInt() != 0) true else false), parcel.readSerializable() as LocalTime?, parcel.readString()!!, parcel.readString(), parcel.readSerializable() as LocalDate?, if (parcel.readInt() == 0) null else EmployeePelleFenLeavePolicyModel.CREATOR.createFromParcel(parcel), parcel.readParcelable(EmployeePelleFenLeaveTimeOffsItemModel::class.java.classLoader)!!, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), NewCalendarViewModel.EventTypeOrder.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readDouble(), (parcel.readInt() != 0), ((parcel.readInt() != 0)), parcel.readSerializable() as LocalDate?
                )
            }

            override fun newArray(size: Int): Array<EmployeePelleFenLeaveTimeOffsItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0, meaning the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here mirrors the constructor order that createFromParcel reads back;
     * swapping any two writes would shift every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(endDate)
        if (hours == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(hours)
        }
        dest.writeSerializable(timeTo)
        if (statusCode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            statusCode.writeToParcel(dest, flags)
        }
        dest.writeInt(if (partOfDay) 1 else 0)
        dest.writeString(createdAt)
        if (dayPart == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(dayPart.name)
        }
        // Writing a presence flag before the value lets the three states (null, false and true)
        // survive the round trip.
        if (specificTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (specificTime) 1 else 0)
        }
        dest.writeSerializable(timeFrom)
        dest.writeString(id)
        dest.writeString(statusHumanized)
        dest.writeSerializable(startDate)
        if (policy == null) dest.writeInt(0) else {
            dest.writeInt(1)
            policy.writeToParcel(dest, flags)
        }
        // Passing section to writeParcelable means IText is used here as a Parcelable.
        dest.writeParcelable(section, flags)
        dest.writeString(dayText)
        dest.writeString(dayNumber)
        dest.writeString(titleRef)
        dest.writeString(dateRange)
        dest.writeString(order.name)
        if (transactionValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(transactionValue)
        }
        dest.writeInt(if (hasDayPainted) 1 else 0)
        dest.writeInt(if (hasSeparator) 1 else 0)
        dest.writeSerializable(actualDate)
    }
}
