/*
 * Holds one colleague time-off entry for a calendar or list widget. It exposes its dates, times,
 * id and ordering through the EventItemModel and ListWidgetItem overrides, and it passes between
 * Android components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * same fields in the same order. Nullable numbers, booleans, enums and nested models carry a
 * leading int flag, while strings and serializable dates and times are written directly. Adding or
 * reordering a constructor parameter requires matching changes on both sides.
 */
package com.zenvonor.hr.model

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay
import com.zenvonor.hr.newcalendar.NewCalendarViewModel.EventTypeOrder
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import java.time.LocalDate
import java.time.LocalTime

/**
 * countOff, countPending, hasDayPainted and hasSeparator are var, so they can change after
 * construction. As primary-constructor properties they still take part in equals and hashCode.
 */
data class EmployeePelleFenLeaveColleagueTimeOffsItemModel(
    val endDate: LocalDate? = null,
    val hours: Double? = null,
    val timeTo: LocalTime? = null,
    val statusCode: StatusCodeModel? = null,
    val partOfDay: Boolean? = null,
    val createdAt: String? = null,
    val employee: EmployeePelleFenLeaveEmployeeModel? = null,
    val dayPart: TimeOffRequestPartOfDay? = null,
    val specificTime: Boolean? = null,
    val timeFrom: LocalTime? = null,
    val id: String,
    val statusHumanized: String? = null,
    val startDate: LocalDate? = null,
    val policy: EmployeePelleFenLeavePolicyModel? = null,
    val dayText: String? = null,
    val dayNumber: String? = null,
    val titleRef: String? = null,
    val transactionValue: Double? = null,
    val details: String? = null,
    val order: EventTypeOrder = EventTypeOrder.ALSO_HAPPENING,
    val actualDate: LocalDate? = null,
    val periodText: String? = null,
    var countOff: Int? = null,
    var countPending: Int? = null,
    override var hasDayPainted: Boolean = false,
    override var hasSeparator: Boolean = false,
    override val section: IText = EmptyString
) : ListWidgetItem, Parcelable, EventItemModel {

    class Creator : Parcelable.Creator<EmployeePelleFenLeaveColleagueTimeOffsItemModel> {
        /**
         * Arguments are passed by position in constructor order up to section, and each read
         * mirrors one write in writeToParcel. A mismatch shifts every later read to the wrong
         * offset. The non-null asserts on id, the order name and section throw if the parcel holds
         * null there.
         */
        override fun createFromParcel(parcel: Parcel): EmployeePelleFenLeaveColleagueTimeOffsItemModel =
            EmployeePelleFenLeaveColleagueTimeOffsItemModel(
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readSerializable() as LocalTime?,
                if (parcel.readInt() == 0) null else StatusCodeModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else EmployeePelleFenLeaveEmployeeModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else TimeOffRequestPartOfDay.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as LocalTime?,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else EmployeePelleFenLeavePolicyModel.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                EventTypeOrder.valueOf(parcel.readString()!!),
                parcel.readSerializable() as LocalDate?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                section = parcel.readParcelable(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java.classLoader)!!
            )

        override fun newArray(size: Int): Array<EmployeePelleFenLeaveColleagueTimeOffsItemModel?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmployeePelleFenLeaveColleagueTimeOffsItemModel> = Creator()
    }

    /**
     * dayDate reports actualDate rather than startDate; the two are set independently.
     */
    override val dayDate: LocalDate?
        get() = actualDate

    /**
     * Returns true only when startDate equals endDate. A null startDate short-circuits to false,
     * even if endDate is also null. A set startDate with a null endDate also gives false.
     */
    override fun isSingleDay(): Boolean =
        startDate?.equals(endDate) ?: false

    override val itemId: String
        get() = id

    override val itemOrder: EventTypeOrder
        get() = order

    /**
     * Uses Kotlin's nullable toString, so a null startDate yields the text "null" rather than a
     * null value.
     */
    override val info: String
        get() = startDate.toString()

    // Nullable values are written with a leading presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(endDate)
        // For example, hours = 7.5 writes int 1 and then the double 7.5. A null value writes only
        // int 0, and the reader then skips readDouble.
        if (hours == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(hours)
        }
        dest.writeSerializable(timeTo)
        if (statusCode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            statusCode.writeToParcel(dest, flags)
        }
        if (partOfDay == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // Booleans are stored as ints 1 or 0 after the presence flag. The reader treats any
            // non-zero value as true.
            dest.writeInt(if (partOfDay) 1 else 0)
        }
        dest.writeString(createdAt)
        if (employee == null) dest.writeInt(0) else {
            dest.writeInt(1)
            employee.writeToParcel(dest, flags)
        }
        if (dayPart == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The enum is written by name and read back with valueOf, which throws on a name it
            // does not know.
            dest.writeString(dayPart.name)
        }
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
        dest.writeString(dayText)
        dest.writeString(dayNumber)
        dest.writeString(titleRef)
        if (transactionValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(transactionValue)
        }
        dest.writeString(details)
        // order is non-null, so it has no presence flag; its name is written directly and parsed
        // with valueOf.
        dest.writeString(order.name)
        dest.writeSerializable(actualDate)
        dest.writeString(periodText)
        if (countOff == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The !! is needed because a var property cannot be smart-cast after the null check.
            dest.writeInt(countOff!!)
        }
        if (countPending == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(countPending!!)
        }
        dest.writeInt(if (hasDayPainted) 1 else 0)
        dest.writeInt(if (hasSeparator) 1 else 0)
        // writeParcelable records the concrete IText class. The reader loads it with this class's
        // class loader and requires a non-null result.
        dest.writeParcelable(section, flags)
    }

    /**
     * Returns 0 because the flattened content has no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun startDate(): LocalDate? =
        startDate

    override fun endDate(): LocalDate? =
        endDate

    /**
     * startTime and endTime map to timeFrom and timeTo.
     */
    override fun startTime(): LocalTime? =
        timeFrom

    override fun endTime(): LocalTime? =
        timeTo
}
