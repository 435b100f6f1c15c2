/*
 * Holds one employee shift, with its display fields and layout flags, and lets it cross Android
 * component boundaries as a Parcelable. The derived accessors expose its id, order, day, and start
 * and end date and time through ListWidgetItem and EventItemModel. writeToParcel and the Parcel
 * constructor form a pair that must write and read every field in the same order; the CREATOR
 * companion calls that constructor. compareTo ranks an item only by its own dayType.
 */
package com.zenvonor.hr.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.zenvonor.hr.newcalendar.NewCalendarViewModel.EventTypeOrder
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

data class EmployeeShiftMonthlyShiftsItemModel(
    val area: String? = null,
    val date: LocalDate? = null,
    val color: String? = null,
    val updatedAt: String? = null,
    val name: String? = null,
    val createdAt: String? = null,
    val from: LocalDateTime? = null,
    val breakLength: Int? = null,
    val id: String,
    val published: Boolean? = null,
    val to: LocalDateTime? = null,
    val assignee: EmployeeShiftMonthlyAssigneeModel? = null,
    val image: String? = null,

    val periodText: String? = null,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val dayType: DayType? = null,
    val order: EventTypeOrder = EventTypeOrder.SHIFT,

    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    override val section: IText = EmptyString,
) : ListWidgetItem, Parcelable, EventItemModel {
    override val itemId get() = id
    override val itemOrder get() = order
    override val dayDate get() = date

    /**
     * True when both ends are null, or when both are set and fall on the same calendar date. If
     * only one end is set, it is false. A shift from 22:00 to 06:00 the next morning is also
     * false.
     */
    override fun isSingleDay(): Boolean {
        return (from == null && to == null) ||
                (from != null && to != null && from.toLocalDate() == to.toLocalDate())
    }

    override fun startDate(): LocalDate? = from?.toLocalDate()
    override fun endDate(): LocalDate? = to?.toLocalDate()
    override fun startTime(): LocalTime? = from?.toLocalTime()
    override fun endTime(): LocalTime? = to?.toLocalTime()
    /**
     * The string template gives "null" when date is null.
     */
    override val info: String
        get() = "$date"

    override fun toString(): String {
        return "EmployeeShiftMonthlyShiftsItemModel(area=$area, date=$date, color=$color, updatedAt=$updatedAt, name=$name, createdAt=$createdAt, from=$from, breakLength=$breakLength, id=$id, published=$published, to=$to, assignee=$assignee, image=$image, periodText=$periodText, dayText=$dayText, dayNumber=$dayNumber, dayType=$dayType, order=$order, hasDayPainted=$hasDayPainted, hasSeparator=$hasSeparator, section=$section)"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable Int, Boolean, assignee
     * and dayType are each preceded by a 0/1 presence flag. id and order are forced non-null with
     * !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as LocalDate?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as LocalDateTime?,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readSerializable() as LocalDateTime?,
        if (parcel.readInt() == 0) null else parcelableCreator<EmployeeShiftMonthlyAssigneeModel>().createFromParcel(parcel),
        parcel.readString(),
        periodText = parcel.readString(),
        dayText = parcel.readString(),
        dayNumber = parcel.readString(),
        dayType = if (parcel.readInt() == 0) null else DayType.valueOf(parcel.readString()!!),
        order = EventTypeOrder.valueOf(parcel.readString()!!),
        hasDayPainted = parcel.readInt() != 0,
        hasSeparator = parcel.readInt() != 0,
        section = parcel.readParcelable(EmployeeShiftMonthlyShiftsItemModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeSerializable(date)
        parcel.writeString(color)
        parcel.writeString(updatedAt)
        parcel.writeString(name)
        parcel.writeString(createdAt)
        parcel.writeSerializable(from)
        // A breakLength of 30 is written as 1 then 30, and null is written as 0. The constructor
        // reads the flag before deciding whether to read the value.
        if (breakLength == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(breakLength)
        }
        parcel.writeString(id)
        // Uses a presence flag, then 1 or 0, so null, true and false stay distinct after reading.
        if (published == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (published) 1 else 0)
        }
        parcel.writeSerializable(to)
        if (assignee == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The assignee is written inline, not through writeParcelable, which is why the
            // constructor reads it with parcelableCreator rather than readParcelable.
            assignee.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        parcel.writeString(periodText)
        parcel.writeString(dayText)
        parcel.writeString(dayNumber)
        if (dayType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Stored by name and restored with valueOf. A constant renamed between writing and
            // reading makes valueOf throw.
            parcel.writeString(dayType.name)
        }
        parcel.writeString(order.name)
        parcel.writeInt(if (hasDayPainted) 1 else 0)
        parcel.writeInt(if (hasSeparator) 1 else 0)
        // The constructor reads this back with this class's loader and requires it to be non-null.
        parcel.writeParcelable(section, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The other item is not consulted. A STARTING_DAY item always returns 1, an ENDING_DAY item
     * always returns -1, and any other dayType, including null, returns 0.
     */
    override fun compareTo(other: ListWidgetItem): Int {
        return when (dayType) {
            DayType.STARTING_DAY -> 1
            DayType.ENDING_DAY -> -1
            else -> 0
        }
    }

    companion object CREATOR : Parcelable.Creator<EmployeeShiftMonthlyShiftsItemModel> {
        override fun createFromParcel(parcel: Parcel): EmployeeShiftMonthlyShiftsItemModel {
            return EmployeeShiftMonthlyShiftsItemModel(parcel)
        }

        override fun newArray(size: Int): Array<EmployeeShiftMonthlyShiftsItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
